package app.image.loader

val ImageLoaderScope.imageLoader: ImageLoader
	get() = ImageLoader.getInstance()

/*
 * Registers the app module for Glide's annotation processing without changing any default.
 */
package com.pridavo.app.util

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()

package app.image.request

import target.ImageTarget

/**
 * Declares no members of its own beyond those it inherits from ImageTarget.
 */
interface FetchContext : ImageTarget

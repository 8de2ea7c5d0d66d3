package com.pridavo.app.util

/**
 * Base of the argument bindings that carry a [ChuckerConfig].
 */
open class AddFriendScreen(val config: ChuckerConfig)

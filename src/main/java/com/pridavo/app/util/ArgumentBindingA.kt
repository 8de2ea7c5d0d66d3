/*
 * Declares a subclass of AddFriendScreen that passes its ChuckerConfig straight to the superclass
 * constructor.
 */
package com.pridavo.app.util

class ArgumentBindingA(config: ChuckerConfig) : AddFriendScreen(config)

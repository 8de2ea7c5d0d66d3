/*
 * Declares a second subclass of AddFriendScreen that passes its ChuckerConfig straight to the
 * superclass.
 */
package com.pridavo.app.util

class ArgumentBindingB(config: ChuckerConfig) : AddFriendScreen(config)

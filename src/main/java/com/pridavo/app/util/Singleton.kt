/*
 * Declares an object with no members, so it holds no state.
 */
package com.pridavo.app.util

object Singleton

/*
 * Shared callback taking an Int and ignoring it, so invoking it does nothing.
 */
package com.pridavo.app.presentation.main.profiletab

@Suppress("ClassName")
internal object ProfileScreenLambda3 : Function1<Int, Unit> {
  public override fun invoke(p1: Int) {
    // No op
  }
}

/*
 * Singleton Boolean callback whose invoke ignores the flag and has no effect.
 */
package com.pridavo.app.presentation.main.profiletab

@Suppress("ClassName")
internal object ProfileScreenLambda5 : Function1<Boolean, Unit> {
  public override fun invoke(p1: Boolean) {
    // No op
  }
}

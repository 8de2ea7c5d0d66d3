/*
 * Shared zero-argument callback instance, and invoking it performs no action at all.
 */
package com.pridavo.app.presentation.main.profiletab

@Suppress("ClassName")
internal object ProfileScreenLambda2 : Function0<Unit> {
  public override fun invoke() {
    // No op
  }
}

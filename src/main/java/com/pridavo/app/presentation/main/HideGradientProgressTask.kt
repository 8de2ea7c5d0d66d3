/*
 * A Runnable that, when run, hides the MainActivity binding's progressMessage view.
 */
package com.pridavo.app.presentation.main

import androidx.core.view.isVisible

class HideGradientProgressTask(private val activity: MainActivity) : Runnable {
  override fun run() {
    activity.binding.progressMessage.isVisible = false
  }
}

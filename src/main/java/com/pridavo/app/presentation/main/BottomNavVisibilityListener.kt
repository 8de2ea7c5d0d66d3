/*
 * Hides the bottom navigation bar on the chat, premium and symptom-editing screens and shows it
 * everywhere else, checked again on every destination change.
 */
package com.pridavo.app.presentation.main

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pridavo.app.R
import com.pridavo.app.util.hasDestination

class BottomNavVisibilityListener(
    private val bottomNavigation: BottomNavigationView,
) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    // Each id is tested with hasDestination, and the controller and arguments are ignored, so only
    // the destination decides visibility.
    bottomNavigation.isVisible =
        !destination.hasDestination(R.id.chatFragment) &&
            !destination.hasDestination(R.id.premiumFragment) &&
            !destination.hasDestination(R.id.addEditSymptomsFragment)
  }
}

/*
 * Routes an incoming link by its path to the splash screen, passing a referral code and a friend
 * or partner flag read from the query, or opening splash with no extras otherwise; each branch
 * launches as a new task and finishes this activity.
 */
package com.pridavo.app.presentation.deeplink

import app.navigation.ScreenNavigator
import app.url.BaseActivity2

class DeepLinkActivity : BaseActivity2() {
  lateinit var navigator: ScreenNavigator

  override fun onStart() {
    super.onStart()

    val data = intent.data
    // A path of "/friends" becomes "friends"; null intent data or a null path gives null, which
    // falls to the else branch.
    val path = data?.path?.replaceFirst("/", "")

    when (path) {
      "friends" -> navigator.openSplash(
        referralCode = data?.getQueryParameter("referralCode"),
        addFriend = true,
      )
          .apply {
            setNewTaskFlags()
            finishAfterLaunch = true
            launch()
          }

      "partners" -> navigator.openSplash(
        referralCode = data?.getQueryParameter("code"),
        addPartner = true,
      )
          .apply {
            setNewTaskFlags()
            finishAfterLaunch = true
            launch()
          }

      else -> navigator.openSplash()
          .apply {
            setNewTaskFlags()
            finishAfterLaunch = true
            launch()
          }
    }
  }
}

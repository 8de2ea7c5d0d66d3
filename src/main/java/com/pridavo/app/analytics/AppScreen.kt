/*
 * Maps each app screen to the name string it holds, which here matches the constant's own name.
 */
package com.pridavo.app.analytics

enum class AppScreen(val screenName: String) {
  Auth("Auth"), Splash("Splash"), Settings("Settings"), Home("Home"), OnBoarding("OnBoarding"), AdjustPeriod("AdjustPeriod"), AdjustOvulation("AdjustOvulation"), Paywall("Paywall")
}

/*
 * Lists the onboarding steps, each paired with a camelCase screen string; a constant's ordinal
 * follows this declaration order, so reordering the constants changes every ordinal after the
 * change.
 */
package com.pridavo.app.analytics

enum class OnBoardingScreen(val screen: String) {
  NAME("name"), BIRTHDAY("birthday"), GOAL("goal"), NOTIFICATION("notification"), BIRTH_CONTROL(
    "birthControl"
  ),
  PERIOD(
    "period"
  ),
  CURRENT_PERIOD("currentPeriod"), PAST_PERIOD(
    "pastPeriod"
  ),
  CYCLE_LENGTH("cycleLength"), PERIOD_LENGTH("periodLength"), DISCLAIMER(
    "disclaimer"
  ),
  PARTNER("partner"), PREGNANCY("pregnancy")
}

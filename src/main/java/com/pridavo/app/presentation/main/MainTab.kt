/*
 * Maps each main tab to the bottom navigation item id that selectTab selects.
 */
package com.pridavo.app.presentation.main

import com.pridavo.app.R

enum class MainTab(val id: Int) {
    HOME(R.id.nav_home),
    CALENDAR(R.id.nav_calendar),
    ADD_SYMPTOMS(R.id.nav_add_edit_symptoms),
    SYNC_WITH_FRIENDS(R.id.nav_sync_with_friends),
    PROFILE(R.id.nav_profile)
}

/*
 * Maps each bottom navigation tab to a lowercase tab name, which may contain spaces.
 */
package com.pridavo.app.analytics

enum class NavBarTab(val tabName: String) {
  Home("home"), Calendar("calendar"), Symptoms("symptoms"), SyncWithFriends("sync with friends"), Profile("profile")
}

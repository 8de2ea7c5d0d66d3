package com.pridavo.app.presentation.main.syncwithfriends

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J13: a friend added by code on the friends tab shows there with the friend's cycle. */
@RunWith(RobolectricTestRunner::class)
class SyncWithFriendsJobTest : JobTest() {
    @Test
    fun aFriendAddedByCodeShowsWithTheFriendsCycle() {
        // The friend, on another phone, is in her period since yesterday.
        val friend = AppHost.otherPhoneUser().apply { username = "Maya" }
        (0L..4L).forEach { friend.periodDays.add(LocalDate.now().minusDays(1).plusDays(it)) }
        val me = host.signUp(onboarded = true)

        host.tap("nav_sync_with_friends")
        assertTrue(host.waitFor { "Me" in host.texts() })
        host.tap("stop_button") // add a friend
        assertTrue(host.waitFor { host.current() is com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleActivity })
        host.type("Friend code", friend.referralCode)
        host.tap("Start sharing with friends")

        assertTrue(host.waitFor { "Maya" in host.texts() })
        assertEquals(setOf(friend.id), me.friends)
        assertTrue(host.texts().containsAll(listOf("Me", "Maya")))
        // The witch label of a row shows only when its days hold a period: the friend's cycle came.
        assertTrue(host.texts().any { it.endsWith("witch") })
    }
}

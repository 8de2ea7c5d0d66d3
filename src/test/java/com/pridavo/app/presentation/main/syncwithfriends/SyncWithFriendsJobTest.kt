package com.pridavo.app.presentation.main.syncwithfriends

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** J13: a friend added by code on the friends tab shows there with the friend's cycle, and is deleted in edit mode. */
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
        // A wrong code: the activity shows the failed request's message and stays open.
        host.type("Friend code", "ZZZZZZ")
        host.tap("Start sharing with friends")
        assertTrue(host.waitFor { "HTTP 404 Not Found" in host.texts() })
        host.tap("OK")
        host.type("ZZZZZZ", friend.referralCode)
        host.tap("Start sharing with friends")

        assertTrue(host.waitFor { "Maya" in host.texts() })
        assertEquals(setOf(friend.id), me.friends)
        assertTrue(host.texts().containsAll(listOf("Me", "Maya")))
        // The witch label of a row shows only when its days hold a period: the friend's cycle came.
        assertTrue(host.texts().any { it.endsWith("witch") })

        // Edit mode: the friend's delete icon (the own row's is hidden), then Save.
        host.tap("hint_button")
        assertTrue(host.waitFor { "Edit shared calendar" in host.texts() })
        assertTrue(host.waitFor { runCatching { host.tap("friendImage") }.isSuccess })
        host.tap("Save")
        assertTrue(host.waitFor { me.friends.isEmpty() && "Share your calendar" in host.texts() })
        assertTrue("Maya" !in host.texts())
    }
}

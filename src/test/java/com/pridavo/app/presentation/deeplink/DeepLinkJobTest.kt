package com.pridavo.app.presentation.deeplink

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: a link with a referral code opens the app and hands the code on to the splash, which adds the friend. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest : JobTest() {
    @Test
    fun aFriendLinkAddsTheFriendWhoseCodeItCarries() {
        val friend = AppHost.otherPhoneUser()

        val me = host.signUp()

        host.open("https://app-site.example/friends?referralCode=${friend.referralCode}")
        assertTrue(host.waitFor { friend.id in me.friends })
    }
}

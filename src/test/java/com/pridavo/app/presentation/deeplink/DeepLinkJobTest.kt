package com.pridavo.app.presentation.deeplink

import com.pridavo.app.AppHost
import com.pridavo.app.JobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J2: a link with a referral code opens the app and hands the code on to the splash, which adds the friend. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest : JobTest() {
    companion object {
        /** A call to the server stand-in as another user's phone would make it. */
        private fun post(path: String, body: String): String {
            val connection = URL(AppHost.server.baseUrl + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            return connection.inputStream.use { it.readBytes().decodeToString() }
        }
    }

    @Test
    fun aFriendLinkAddsTheFriendWhoseCodeItCarries() {
        val token = Regex("\"accessToken\":\"([^\"]+)\"").find(post("evdadex/sign-up", "{}"))!!.groupValues[1]
        post("auth/sign-in", "{\"accessToken\":\"$token\"}")
        val friend = AppHost.server.users().last()

        val me = host.signUp()

        host.open("https://app-site.example/friends?referralCode=${friend.referralCode}")
        assertTrue(host.waitFor { friend.id in me.friends })
    }
}

package com.pridavo.app.presentation.splash

import android.os.Looper
import com.pridavo.app.StardustApplication
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    companion object {
        private lateinit var server: StandInServer

        // Before the application is created, since its component builds the API providers.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StandInServer.start()
            System.setProperty("pridavo.api.url", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theLauncherShowsTheSplashWithItsViewModelFromTheAppsDi() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is StardustApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(splash.binding.lottieAnimationView)
        assertTrue(splash.viewModel is SplashViewModel)
        assertNotNull(splash.navigator)
    }
}

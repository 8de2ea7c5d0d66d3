package com.pridavo.app.presentation.splash

import android.os.Looper
import com.pridavo.app.StardustApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
        System.setProperty("pridavo.api.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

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

package com.pridavo.app

import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * The base of the job tests: the server stand-in runs for the test class (started before each test's
 * application is created, since its component builds the API providers) and the host drives the app.
 */
abstract class JobTest {
    protected val host = AppHost()

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = AppHost.startServer()

        @JvmStatic
        @AfterClass
        fun stopServer() = AppHost.server.stop()
    }
}

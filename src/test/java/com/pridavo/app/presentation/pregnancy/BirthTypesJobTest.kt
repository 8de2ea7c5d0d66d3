package com.pridavo.app.presentation.pregnancy

import com.pridavo.app.JobTest
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypeActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Pregnancy
import java.time.LocalDate

/** J17: from the pregnancy home, a birth type opens with its team and delivery types; the hormones open their sheet. */
@RunWith(RobolectricTestRunner::class)
class BirthTypesJobTest : JobTest() {
    @Test
    fun aBirthTypeOpensFromThePregnancyHomeWithItsTeamAndDelivery() {
        // A pregnancy whose last period began 66 days ago, as the stand-in stores one the app started.
        val user = host.signUp()
        user.onboardingComplete = true
        user.pregnancies.add(Pregnancy(1000, LocalDate.now().minusDays(66)))
        host.launch()
        assertTrue(host.waitFor { host.current() is MainActivity && "Week 9, 4 days" in host.texts() })

        host.tap("Hospital birth")
        assertTrue(host.waitFor { host.current() is BirthTypeActivity && "Birth in a hospital." in host.texts() })
        host.tap("Midwife")
        assertTrue(host.waitFor { "Cares for you in labour." in host.texts() })
        host.back()
        host.tap("Caesarean")
        assertTrue(host.waitFor { "Birth by surgery." in host.texts() })
        host.back()
        host.back()
        assertTrue(host.waitFor { host.current() is MainActivity })

        // Back up at the hormones graph, its icon opens the sheet of the stand-in's pregnancy hormones.
        assertTrue(host.scrollTo("CURRENT MONTH"))
        host.tap("Hormones")
        assertTrue(host.waitFor { host.texts().containsAll(listOf("HORMONE", "hCG")) })
    }
}

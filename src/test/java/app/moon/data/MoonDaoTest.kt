package app.moon.data

import androidx.room.Room
import com.pridavo.app.data.cache.AppDatabase
import kotlinx.coroutines.runBlocking
import moon.MoonEntity
import moon.MoonPhaseEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** The moons of the home header and the profile, stored and read back through the app's AppDatabase_Impl. */
@RunWith(RobolectricTestRunner::class)
class MoonDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    private fun day(n: Int) = Date(1_700_000_000_000L + n * 86_400_000L)

    @Test
    fun moonsBetweenTwoDatesComeWithTheirPhasesBothEndsIncluded() = runBlocking {
        db.moonPhaseDao().insertAll(listOf(
            MoonPhaseEntity(1, "New Moon", "New", null, "new_moon", 0, null, 3),
            MoonPhaseEntity(2, "Full Moon", "Full", null, "full_moon", 4, null, 2)))
        db.moonDao().insertAll((0..4).map { MoonEntity(if (it < 2) 1 else 2, day(it)) })

        val moons = db.moonDao().getMoonsBetweenDates(day(1).time, day(3).time).sortedBy { it.moon.date }
        assertEquals(listOf(day(1), day(2), day(3)), moons.map { it.moon.date })
        assertEquals(listOf("New Moon", "Full Moon", "Full Moon"), moons.map { it.moonPhase.title })
        assertEquals(4, moons[1].moonPhase.dayIndex)
        // The cache version is the lowest stored one, and none once the table is emptied.
        assertEquals(2, db.moonPhaseDao().cacheVersion())
        db.moonDao().deleteAll()
        db.moonPhaseDao().deleteAll()
        assertEquals(Int.MIN_VALUE, db.moonPhaseDao().cacheVersion())
        assertEquals(0, db.moonDao().getAll().size)
    }
}

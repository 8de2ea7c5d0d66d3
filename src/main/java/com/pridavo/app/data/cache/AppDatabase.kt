/*
 * Declares the Room database's DAO accessors, one abstract method per DAO; callers get DAO
 * instances from a concrete database object, not from this class.
 */
package com.pridavo.app.data.cache

import androidx.room.RoomDatabase
import dao.BirthControlDao
import app.cache.dao.AppConstantsDao
import periodmode.PeriodModeDao
import hormone.HormoneDao
import app.moon.data.MoonDao
import app.moon.data.MoonPhaseDao
import app.phase.PhaseDao
import app.phase.PhaseElementDao
import app.cache.user.UserDao
import app.zodiac.dao.ZodiacDao

/**
 * Each accessor returns the DAO for one group of cached tables, such as users, moon phases or
 * zodiac data.
 */
abstract class AppDatabase : RoomDatabase() {
	
	abstract fun appConstantsDao(): AppConstantsDao
	
	abstract fun birthControlDao(): BirthControlDao
	
	abstract fun hormoneDao(): HormoneDao
	
	abstract fun moonDao(): MoonDao
	
	abstract fun moonPhaseDao(): MoonPhaseDao
	
	abstract fun periodModeDao(): PeriodModeDao
	
	abstract fun phaseDao(): PhaseDao
	
	abstract fun phaseElementDao(): PhaseElementDao
	
	abstract fun userDao(): UserDao
	
	abstract fun zodiacDao(): ZodiacDao

}

/*
 * Room DAO for the moon_phase table; it adds no queries beyond BaseDao.
 */
package app.moon.data

import androidx.room.Dao
import com.pridavo.app.data.source.base.local.dao.BaseDao
import moon.MoonPhaseEntity

@Dao
abstract class MoonPhaseDao : BaseDao<MoonPhaseEntity>("moon_phase")

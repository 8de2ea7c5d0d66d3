/*
 * Room DAO for the moon table. It loads each moon row whose stored Long date falls in an inclusive
 * range, together with the related rows that MoonRelationEntity declares.
 */
package app.moon.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pridavo.app.data.source.base.local.dao.BaseDao
import moon.MoonEntity
import moon.MoonRelationEntity

@Dao
abstract class MoonDao : BaseDao<MoonEntity>("moon") {

    @Transaction
    @Query("SELECT * FROM moon WHERE date BETWEEN :startDate AND :endDate")
    abstract suspend fun getMoonsBetweenDates(startDate: Long, endDate: Long): List<MoonRelationEntity>

}

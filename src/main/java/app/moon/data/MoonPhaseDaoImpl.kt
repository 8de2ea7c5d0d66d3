/*
 * Backs the moon_phase table with Room's runtime helpers: raw single-value, list and side-effect
 * queries, plus batch inserts. Each operation runs its work in a Callable inside
 * CoroutinesRoom.execute, which suspends the caller until the result is ready. Inserts bind all
 * eight columns, and rows read back go through toMoonPhaseEntity, which tolerates missing columns.
 * This is the same entity mapping that MoonDaoImpl repeats by fixed column positions when it loads
 * phases for moons.
 */
package app.moon.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.pridavo.app.data.cache.AppDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import moon.MoonPhaseEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class MoonPhaseDaoImpl(
  __db: AppDatabase,
) : MoonPhaseDao() {
  /**
   * The single database that the queries, transactions and insertion adapter here all use.
   */
  val __db: RoomDatabase = __db

  /**
   * INSERT OR REPLACE: a row with an existing id is deleted and rewritten, so inserting the same
   * phase twice keeps only the newest values.
   */
  val __insertionAdapterOfMoonPhaseEntity: EntityInsertionAdapter<MoonPhaseEntity> = object : EntityInsertionAdapter<MoonPhaseEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `moon_phase` (`id`,`title`,`shortTitle`,`birthDescription`,`phaseType`,`dayIndex`,`image`,`version`) VALUES (?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: MoonPhaseEntity) {
      statement.bindLong(1, entity.id.toLong())
      // Each nullable text field binds SQL NULL when absent, so NULL in the table means the entity
      // field was null.
      if (entity.title == null) statement.bindNull(2) else statement.bindString(2, entity.title)
      if (entity.shortTitle == null) statement.bindNull(3) else statement.bindString(3, entity.shortTitle)
      if (entity.birthDescription == null) statement.bindNull(4) else statement.bindString(4, entity.birthDescription)
      if (entity.phaseType == null) statement.bindNull(5) else statement.bindString(5, entity.phaseType)
      statement.bindLong(6, entity.dayIndex.toLong())
      if (entity.image == null) statement.bindNull(7) else statement.bindString(7, entity.image)
      // Position 8 is version; the eight ? placeholders must stay in the same order as the column
      // list above.
      statement.bindLong(8, entity.version.toLong())
    }
  }
  /**
   * Returns column 0 of the first row as an Int. It returns null when the query yields no rows or
   * that value is NULL; e.g. SELECT MAX(dayIndex) on an empty table gives null.
   */
  override suspend fun queryRaw(user: SupportSQLiteQuery): Int? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<Int?>{
      var _result: Int? = null
      val _cursor: Cursor = query(__db, user, false, null)
      try {
        if (_cursor.moveToFirst()) {
          _result = if (_cursor.isNull(0)) null else _cursor.getInt(0)
        }
        return@Callable _result
      } finally {
        _cursor.close()
      }
    },)
  }

  /**
   * Runs a raw statement only for its effect. The cursor is moved once so the statement is
   * stepped, then closed without reading.
   */
  override suspend fun executeRaw(user: SupportSQLiteQuery): Any? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<Unit> {
      val _cursor: Cursor = query(__db, user, false, null)
      try {
        _cursor.moveToFirst()
      } finally {
        _cursor.close()
      }
    })
  }

  /**
   * Converts every row with toMoonPhaseEntity, so the query may select any subset of columns; no
   * rows give an empty list.
   */
  override suspend fun queryRawList(user: SupportSQLiteQuery): List<MoonPhaseEntity> {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<MutableList<MoonPhaseEntity>>{
      val _result: MutableList<MoonPhaseEntity> = mutableListOf<MoonPhaseEntity>()
      val _cursor: Cursor = query(__db, user, false, null)
      try {
        while (_cursor.moveToNext()) {
          val _item: MoonPhaseEntity = toMoonPhaseEntity(this@MoonPhaseDaoImpl, _cursor)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
      }
    },)
  }

  /**
   * One write transaction covers the whole list, so an exception part way leaves none of it
   * written. The LongArray holds one row id per entity, in list order.
   */
  override suspend fun insertAll(list: List<MoonPhaseEntity>): Any? {
    return CoroutinesRoom.execute(__db, true, Callable<LongArray>{
      __db.beginTransaction()
      try {
        val _tmp: List<MoonPhaseEntity> = list
        val _result_1: LongArray =
            __insertionAdapterOfMoonPhaseEntity.insertAndReturnIdsArray(_tmp)
        __db.setTransactionSuccessful()
        return@Callable _result_1
      } finally {
        __db.endTransaction()
      }
    },)
  }

  companion object {
    /**
     * Looks up each column by name, so partial or reordered SELECTs still map. A missing numeric
     * column becomes 0 and a missing text column becomes null. For example, SELECT id, title gives
     * dayIndex 0, version 0 and null image.
     */
    @JvmStatic
    fun toMoonPhaseEntity(dao: MoonPhaseDaoImpl, cursor: Cursor): MoonPhaseEntity {
      var result: MoonPhaseEntity
      val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
      val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
      val _cursorIndexOfShortTitle: Int = getColumnIndex(cursor, "shortTitle")
      val _cursorIndexOfBirthDescription: Int = getColumnIndex(cursor, "birthDescription")
      val _cursorIndexOfPhaseType: Int = getColumnIndex(cursor, "phaseType")
      val _cursorIndexOfDayIndex: Int = getColumnIndex(cursor, "dayIndex")
      val _cursorIndexOfImage: Int = getColumnIndex(cursor, "image")
      val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
      val _tmpId: Int
      _tmpId = if (_cursorIndexOfId == -1) 0 else cursor.getInt(_cursorIndexOfId)
      val _tmpTitle: String?
      _tmpTitle = if (_cursorIndexOfTitle == -1) null else (if (cursor.isNull(_cursorIndexOfTitle)) null
          else cursor.getString(_cursorIndexOfTitle))
      val _tmpShortTitle: String?
      _tmpShortTitle = if (_cursorIndexOfShortTitle == -1) null else
          (if (cursor.isNull(_cursorIndexOfShortTitle)) null else cursor.getString(_cursorIndexOfShortTitle))
      val _tmpBirthDescription: String?
      _tmpBirthDescription = if (_cursorIndexOfBirthDescription == -1) null else
          (if (cursor.isNull(_cursorIndexOfBirthDescription)) null else
          cursor.getString(_cursorIndexOfBirthDescription))
      val _tmpPhaseType: String?
      _tmpPhaseType = if (_cursorIndexOfPhaseType == -1) null else
          (if (cursor.isNull(_cursorIndexOfPhaseType)) null else cursor.getString(_cursorIndexOfPhaseType))
      val _tmpDayIndex: Int
      _tmpDayIndex = if (_cursorIndexOfDayIndex == -1) 0 else cursor.getInt(_cursorIndexOfDayIndex)
      val _tmpImage: String?
      _tmpImage = if (_cursorIndexOfImage == -1) null else (if (cursor.isNull(_cursorIndexOfImage)) null else
          cursor.getString(_cursorIndexOfImage))
      val _tmpVersion: Int
      _tmpVersion = if (_cursorIndexOfVersion == -1) 0 else cursor.getInt(_cursorIndexOfVersion)
      result = MoonPhaseEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpBirthDescription,_tmpPhaseType,_tmpDayIndex,
          _tmpImage,_tmpVersion)
      return result
    }
  }
}

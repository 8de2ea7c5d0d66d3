/*
 * Implements the app_constants DAO on Room's runtime helpers, running every method's work through
 * CoroutinesRoom.execute. The three raw-query methods each open a cursor on the caller's query,
 * reduce it to a list of entities, a single Int or a row-present flag, and close it in a finally
 * block. Rows become AppConstantsEntity objects through the companion's entityFromCursor. Writes
 * go through one insertion adapter built in init, whose SQL column list and bind positions must
 * stay in step. insert and insertAll also wrap the adapter in an explicit begin, commit and end
 * transaction.
 */
package app.cache.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import app.constants2.AppConstantsEntity
import com.pridavo.app.data.cache.AppDatabase
import androidx.sqlite.db.SupportSQLiteQuery

class AppConstantsDaoImpl(
  `__db`: AppDatabase,
) : AppConstantsDao() {
  val `__db`: RoomDatabase

  /**
   * Built once in init from the same database instance, then reused by both insert and insertAll.
   */
  val `__insertionAdapterOfAppConstantsEntity`: EntityInsertionAdapter<AppConstantsEntity>
  init {
    this.__db = `__db`
    this.__insertionAdapterOfAppConstantsEntity = object : EntityInsertionAdapter<AppConstantsEntity>(`__db`) {
      // nullif turns a bound id of 0 into NULL, so an entity with id 0 is never written with 0 as
      // its id; an id such as 3 goes in unchanged, and OR REPLACE lets it overwrite a row that
      // clashes on a unique or primary key.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `app_constants` (`id`,`defaultCycleLength`,`maxCycleLength`,`minCycleLength`,`defaultPeriodLength`,`maxPeriodLength`,`minPeriodLength`,`defaultOvulationDay`,`maxOvulationDay`,`minOvulationDay`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 11 follow the column list in createQuery exactly, so adding or reordering a
      // column means changing both, or values land in the wrong columns. Each Int field is widened
      // to Long; a version of 7 binds as 7L.
      override fun bind(statement: SupportSQLiteStatement, entity: AppConstantsEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.defaultCycleLength.toLong())
        statement.bindLong(3, entity.maxCycleLength.toLong())
        statement.bindLong(4, entity.minCycleLength.toLong())
        statement.bindLong(5, entity.defaultPeriodLength.toLong())
        statement.bindLong(6, entity.maxPeriodLength.toLong())
        statement.bindLong(7, entity.minPeriodLength.toLong())
        statement.bindLong(8, entity.defaultOvulationDay.toLong())
        statement.bindLong(9, entity.maxOvulationDay.toLong())
        statement.bindLong(10, entity.minOvulationDay.toLong())
        statement.bindLong(11, entity.version.toLong())
      }
    }
  }

  /**
   * Maps every row of the caller's query to an entity, in cursor order, with inTransaction set to
   * false.
   */
  override suspend fun queryRawList(rawQuery: SupportSQLiteQuery): List<AppConstantsEntity> = CoroutinesRoom.execute(__db, false,
          CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, rawQuery, false, null)
            try {
              // The list is sized from the row count up front; an empty result gives an empty
              // list, never null.
              val _result: MutableList<AppConstantsEntity> = ArrayList(_cursor.count)
              while (_cursor.moveToNext()) {
                _result.add(entityFromCursor(this, _cursor))
              }
              _result
            } finally {
              // Closing in finally keeps the cursor from leaking when mapping a row throws.
              _cursor.close()
            }
          })

  /**
   * Returns column 0 of the first row as an Int, for a query such as one that counts rows.
   */
  override suspend fun queryRaw(rawQuery: SupportSQLiteQuery): Int? = CoroutinesRoom.execute(__db, false,
          CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, rawQuery, false, null)
            try {
              // If the first row's column 0 holds 5 the result is 5; no rows, or a NULL in that
              // column, gives null.
              if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
            } finally {
              _cursor.close()
            }
          })

  /**
   * Runs the query only for its effect. The returned value is the Boolean from moveToFirst, true
   * when at least one row came back, typed as Any?.
   */
  override suspend fun executeRaw(rawQuery: SupportSQLiteQuery): Any? = CoroutinesRoom.execute(__db, false,
          CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, rawQuery, false, null)
            try {
              _cursor.moveToFirst()
            } finally {
              _cursor.close()
            }
          })

  /**
   * Returns the id reported by insertAndReturnId for the single written row.
   */
  override suspend fun insert(entity: AppConstantsEntity): Long = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfAppConstantsEntity.insertAndReturnId(entity)
      // Not reached if insertAndReturnId throws, and endTransaction then rolls the insert back
      // instead of committing it.
      __db.setTransactionSuccessful()
      _result
    } finally {
      __db.endTransaction()
    }
  })

  /**
   * Writes the whole list in one transaction, so either every entity is stored or none is; an
   * empty list commits nothing. The result is the Unit from setTransactionSuccessful.
   */
  override suspend fun insertAll(entities: List<AppConstantsEntity>): Any? = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapterOfAppConstantsEntity.insert(entities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  companion object {
    /** Reads the cursor's current row; columns missing from the result read as 0. */
    @JvmStatic
    fun entityFromCursor(dao: AppConstantsDaoImpl, cursor: Cursor): AppConstantsEntity {
      val _cursorIndexOfId: Int
      val _cursorIndexOfDefaultCycleLength: Int
      val _cursorIndexOfMaxCycleLength: Int
      val _cursorIndexOfMinCycleLength: Int
      val _cursorIndexOfDefaultPeriodLength: Int
      val _cursorIndexOfMaxPeriodLength: Int
      val _cursorIndexOfMinPeriodLength: Int
      val _cursorIndexOfDefaultOvulationDay: Int
      val _cursorIndexOfMaxOvulationDay: Int
      val _cursorIndexOfMinOvulationDay: Int
      val _cursorIndexOfVersion: Int
      // Columns are looked up by name on every call, that is once per row, so a raw query may
      // select them in any order or leave some out.
      _cursorIndexOfId = getColumnIndex(cursor, "id")
      _cursorIndexOfDefaultCycleLength = getColumnIndex(cursor, "defaultCycleLength")
      _cursorIndexOfMaxCycleLength = getColumnIndex(cursor, "maxCycleLength")
      _cursorIndexOfMinCycleLength = getColumnIndex(cursor, "minCycleLength")
      _cursorIndexOfDefaultPeriodLength = getColumnIndex(cursor, "defaultPeriodLength")
      _cursorIndexOfMaxPeriodLength = getColumnIndex(cursor, "maxPeriodLength")
      _cursorIndexOfMinPeriodLength = getColumnIndex(cursor, "minPeriodLength")
      _cursorIndexOfDefaultOvulationDay = getColumnIndex(cursor, "defaultOvulationDay")
      _cursorIndexOfMaxOvulationDay = getColumnIndex(cursor, "maxOvulationDay")
      _cursorIndexOfMinOvulationDay = getColumnIndex(cursor, "minOvulationDay")
      _cursorIndexOfVersion = getColumnIndex(cursor, "version")
      val _tmpId: Int
      // Example: for a query of only id and version, the row (4, 2) yields id 4, version 2 and 0
      // in the other nine fields.
      if (_cursorIndexOfId == -1) {
        _tmpId = 0
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId)
      }
      val _tmpDefaultCycleLength: Int
      if (_cursorIndexOfDefaultCycleLength == -1) {
        _tmpDefaultCycleLength = 0
      } else {
        _tmpDefaultCycleLength = cursor.getInt(_cursorIndexOfDefaultCycleLength)
      }
      val _tmpMaxCycleLength: Int
      if (_cursorIndexOfMaxCycleLength == -1) {
        _tmpMaxCycleLength = 0
      } else {
        _tmpMaxCycleLength = cursor.getInt(_cursorIndexOfMaxCycleLength)
      }
      val _tmpMinCycleLength: Int
      if (_cursorIndexOfMinCycleLength == -1) {
        _tmpMinCycleLength = 0
      } else {
        _tmpMinCycleLength = cursor.getInt(_cursorIndexOfMinCycleLength)
      }
      val _tmpDefaultPeriodLength: Int
      if (_cursorIndexOfDefaultPeriodLength == -1) {
        _tmpDefaultPeriodLength = 0
      } else {
        _tmpDefaultPeriodLength = cursor.getInt(_cursorIndexOfDefaultPeriodLength)
      }
      val _tmpMaxPeriodLength: Int
      if (_cursorIndexOfMaxPeriodLength == -1) {
        _tmpMaxPeriodLength = 0
      } else {
        _tmpMaxPeriodLength = cursor.getInt(_cursorIndexOfMaxPeriodLength)
      }
      val _tmpMinPeriodLength: Int
      if (_cursorIndexOfMinPeriodLength == -1) {
        _tmpMinPeriodLength = 0
      } else {
        _tmpMinPeriodLength = cursor.getInt(_cursorIndexOfMinPeriodLength)
      }
      val _tmpDefaultOvulationDay: Int
      if (_cursorIndexOfDefaultOvulationDay == -1) {
        _tmpDefaultOvulationDay = 0
      } else {
        _tmpDefaultOvulationDay = cursor.getInt(_cursorIndexOfDefaultOvulationDay)
      }
      val _tmpMaxOvulationDay: Int
      if (_cursorIndexOfMaxOvulationDay == -1) {
        _tmpMaxOvulationDay = 0
      } else {
        _tmpMaxOvulationDay = cursor.getInt(_cursorIndexOfMaxOvulationDay)
      }
      val _tmpMinOvulationDay: Int
      if (_cursorIndexOfMinOvulationDay == -1) {
        _tmpMinOvulationDay = 0
      } else {
        _tmpMinOvulationDay = cursor.getInt(_cursorIndexOfMinOvulationDay)
      }
      val _tmpVersion: Int
      if (_cursorIndexOfVersion == -1) {
        _tmpVersion = 0
      } else {
        _tmpVersion = cursor.getInt(_cursorIndexOfVersion)
      }
      // The arguments are positional and follow the same eleven-field order as the INSERT column
      // list.
      return AppConstantsEntity(_tmpId,_tmpDefaultCycleLength,_tmpMaxCycleLength,_tmpMinCycleLength,_tmpDefaultPeriodLength,_tmpMaxPeriodLength,_tmpMinPeriodLength,_tmpDefaultOvulationDay,_tmpMaxOvulationDay,_tmpMinOvulationDay,_tmpVersion)
    }
  }
}

/*
 * Stores and reads period mode rows in the period_mode table through Room. insertAll writes a
 * batch in one transaction and replaces rows whose key already exists. The three raw query methods
 * run a query the caller builds off the main thread through CoroutinesRoom, and each one closes
 * its cursor in a finally block. queryRawList maps every row with entityFromCursor, queryRaw reads
 * the first column of the first row as an Int, and executeRaw only runs the query.
 */
package periodmode

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.pridavo.app.data.cache.AppDatabase
import app.period.PeriodModeEntity
import java.util.concurrent.Callable

/**
 * Room's implementation of PeriodModeDao over the period_mode table.
 */
class PeriodModeDaoImpl(
  __db: AppDatabase,
) : PeriodModeDao() {
  /**
   * Held as a RoomDatabase so the Room helper calls below can take it.
   */
  private val __db: RoomDatabase = __db

  /**
   * Binds the four columns in the order the INSERT lists them. OR REPLACE means a row that
   * conflicts with an existing key overwrites it instead of being rejected.
   */
  private val __insertionAdapterOfPeriodModeEntity: EntityInsertionAdapter<PeriodModeEntity> = object : EntityInsertionAdapter<PeriodModeEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `period_mode` (`id`,`type`,`title`,`version`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: PeriodModeEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.type)
        statement.bindString(3, entity.title)
        statement.bindLong(4, entity.version.toLong())
    }
  }

  /**
   * true marks this as a transaction call. The explicit begin and end make the whole list one
   * unit: if an insert throws, setTransactionSuccessful is skipped and endTransaction rolls
   * everything back, so none of the list is written.
   */
  override suspend fun insertAll(entities: List<PeriodModeEntity>): Any? = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapterOfPeriodModeEntity.insert(entities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  override suspend fun queryRawList(rawQuery: SupportSQLiteQuery): List<PeriodModeEntity> = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // The list is sized from the cursor's row count and then filled in cursor order.
      val _result: MutableList<PeriodModeEntity> = ArrayList<PeriodModeEntity>(_cursor.count)
      while (_cursor.moveToNext()) {
        _result.add(entityFromCursor(_cursor))
      }
      _result
    } finally {
      _cursor.close()
    }
  })

  override suspend fun queryRaw(rawQuery: SupportSQLiteQuery): Int? = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // An empty result or an SQL NULL in the first column gives null. Otherwise the value is
      // returned; a COUNT query that finds 3 rows, for example, gives 3.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
    } finally {
      _cursor.close()
    }
  })

  override suspend fun executeRaw(rawQuery: SupportSQLiteQuery): Any? = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // Only steps to the first row so that the query runs. The Boolean returned tells whether the
      // query produced any row.
      _cursor.moveToFirst()
    } finally {
      _cursor.close()
    }
  })

  /**
   * Column indexes are looked up by name for each row, so the query may select columns in any
   * order. A missing id or version column gives 0, but type and title must be present and not
   * null, or checkNotNull throws IllegalStateException.
   */
  private fun entityFromCursor(cursor: Cursor): PeriodModeEntity {
    val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
    val _cursorIndexOfType: Int = getColumnIndex(cursor, "type")
    val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
    val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
    val _tmpId: Int = if (_cursorIndexOfId == -1) 0 else cursor.getInt(_cursorIndexOfId)
    val _tmpType: String = checkNotNull(if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) null else cursor.getString(_cursorIndexOfType))
    val _tmpTitle: String = checkNotNull(if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) null else cursor.getString(_cursorIndexOfTitle))
    val _tmpVersion: Int = if (_cursorIndexOfVersion == -1) 0 else cursor.getInt(_cursorIndexOfVersion)
    return PeriodModeEntity(type = _tmpType, id = _tmpId, version = _tmpVersion, title = _tmpTitle)
  }
}

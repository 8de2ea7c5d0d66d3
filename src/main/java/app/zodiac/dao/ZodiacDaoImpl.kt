/*
 * Stores and reads LifeEvent rows in the zodiac table on top of Room. insertAll hands the whole
 * list to one insertion adapter inside a transaction. The three read methods run a caller-built
 * SupportSQLiteQuery and map the rows through fromCursor. A single MediaConverters instance is
 * shared by the write binding and by fromCursor, so dates go in and come out as the same Long
 * form. Every cursor is closed in a finally block, whether mapping succeeds or throws.
 */
package app.zodiac.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.calendar.LifeEvent
import app.data.prefs.MediaConverters
import com.pridavo.app.data.cache.AppDatabase
import java.util.Date
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ZodiacDaoImpl(
  database: AppDatabase,
) : ZodiacDao() {
  private val __db: RoomDatabase

  /**
   * Compiles the INSERT statement and binds one LifeEvent per row; only insertAll uses it.
   */
  private val __insertionAdapterOfLifeEvent: EntityInsertionAdapter<LifeEvent>

  /**
   * Converts Date to Long? when binding parameters 5 and 6, and Long? back to Date? when reading
   * rows.
   */
  private val __dateConverter: MediaConverters = MediaConverters()
  init {
    // Must be assigned before the adapter below, whose constructor receives __db.
    this.__db = database
    this.__insertionAdapterOfLifeEvent = object : EntityInsertionAdapter<LifeEvent>(__db) {
      // OR REPLACE makes a row that conflicts with an existing key replace it instead of failing
      // the insert; the eight placeholders follow this column order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `zodiac` (`id`,`title`,`description`,`birthDescription`,`startDate`,`endDate`,`image`,`version`) VALUES (?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 8 in the column order above, using bindNull for absent values; for
      // example, a LifeEvent with a null title puts NULL into parameter 2.
      protected override fun bind(statement: SupportSQLiteStatement, entity: LifeEvent) {
        statement.bindLong(1, entity.id.toLong())
        if (entity.title == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.title)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.description)
        }
        if (entity.birthDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.birthDescription)
        }
        val _tmp: Long? = __dateConverter.fromDate(entity.startDate)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp)
        }
        val _tmp_1: Long? = __dateConverter.fromDate(entity.endDate)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        if (entity.image == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.image)
        }
        // version, like id in parameter 1, is bound unconditionally as a Long.
        statement.bindLong(8, entity.version.toLong())
      }
    }
  }

  /**
   * The true flag runs the insert in a transaction, so the rows of one call are committed together
   * or not at all; an empty list writes nothing.
   */
  override suspend fun insertAll(list: List<LifeEvent>): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __insertionAdapterOfLifeEvent.insert(list)
    }
  })

  /**
   * Returns the first result row mapped through fromCursor, or null when there are no rows; any
   * further rows are ignored.
   */
  override suspend fun executeRaw(rawQuery: SupportSQLiteQuery): LifeEvent? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<LifeEvent?> {
      public override fun call(): LifeEvent? {
        // With false, Room's query helper does not copy the cursor, so the cursor must be read and
        // closed here.
        val _cursor: Cursor = query(__db, rawQuery, false, null)
        try {
          val _item: LifeEvent?
          if (_cursor.moveToFirst()) {
            _item = fromCursor(_cursor)
          } else {
            _item = null
          }
          return _item
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Reads column 0 of the first row as an Int: SELECT COUNT(*) FROM zodiac over three rows yields
   * 3, while no rows or a NULL value yields null.
   */
  override suspend fun queryRaw(rawQuery: SupportSQLiteQuery): Int? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, rawQuery, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null
            } else {
              _result = _cursor.getInt(0)
            }
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  override suspend fun queryRawList(rawQuery: SupportSQLiteQuery): ArrayList<LifeEvent> {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ArrayList<LifeEvent>> {
      public override fun call(): ArrayList<LifeEvent> {
        val _cursor: Cursor = query(__db, rawQuery, false, null)
        try {
          // Capacity comes from the row count, so the list does not regrow; an empty result gives
          // an empty list.
          val _result: ArrayList<LifeEvent> = ArrayList<LifeEvent>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits every row once, the first
          // included.
          while (_cursor.moveToNext()) {
            val _item_1: LifeEvent
            _item_1 = fromCursor(_cursor)
            _result.add(_item_1)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Finds columns by name, so the query may select them in any order; getColumnIndex gives -1 for
   * a column the query does not return.
   */
  private fun fromCursor(_cursor: Cursor): LifeEvent {
    val _cursorIndexOfId: Int = getColumnIndex(_cursor, "id")
    val _cursorIndexOfTitle: Int = getColumnIndex(_cursor, "title")
    val _cursorIndexOfDescription: Int = getColumnIndex(_cursor, "description")
    val _cursorIndexOfBirthDescription: Int = getColumnIndex(_cursor, "birthDescription")
    val _cursorIndexOfStartDate: Int = getColumnIndex(_cursor, "startDate")
    val _cursorIndexOfEndDate: Int = getColumnIndex(_cursor, "endDate")
    val _cursorIndexOfImage: Int = getColumnIndex(_cursor, "image")
    val _cursorIndexOfVersion: Int = getColumnIndex(_cursor, "version")
    val _result: LifeEvent
    val _tmpTitle: String?
    if (_cursorIndexOfTitle != (-1)) {
      if (_cursor.isNull(_cursorIndexOfTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
      }
    } else {
      _tmpTitle = null
    }
    val _tmpDescription: String?
    if (_cursorIndexOfDescription != (-1)) {
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
      }
    } else {
      _tmpDescription = null
    }
    val _tmpBirthDescription: String?
    if (_cursorIndexOfBirthDescription != (-1)) {
      if (_cursor.isNull(_cursorIndexOfBirthDescription)) {
        _tmpBirthDescription = null
      } else {
        _tmpBirthDescription = _cursor.getString(_cursorIndexOfBirthDescription)
      }
    } else {
      _tmpBirthDescription = null
    }
    val _tmpStartDate: Date?
    if (_cursorIndexOfStartDate != (-1)) {
      val _tmp: Long?
      if (_cursor.isNull(_cursorIndexOfStartDate)) {
        _tmp = null
      } else {
        _tmp = _cursor.getLong(_cursorIndexOfStartDate)
      }
      // The raw Long, or null for a NULL column, is turned back into a Date by the shared
      // converter.
      _tmpStartDate = __dateConverter.toDate(_tmp)
    } else {
      _tmpStartDate = null
    }
    val _tmpEndDate: Date?
    if (_cursorIndexOfEndDate != (-1)) {
      val _tmp_1: Long?
      if (_cursor.isNull(_cursorIndexOfEndDate)) {
        _tmp_1 = null
      } else {
        _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate)
      }
      _tmpEndDate = __dateConverter.toDate(_tmp_1)
    } else {
      _tmpEndDate = null
    }
    val _tmpImage: String?
    if (_cursorIndexOfImage != (-1)) {
      if (_cursor.isNull(_cursorIndexOfImage)) {
        _tmpImage = null
      } else {
        _tmpImage = _cursor.getString(_cursorIndexOfImage)
      }
    } else {
      _tmpImage = null
    }
    val _tmpId: Int
    // id and version fall back to 0 when their column is missing from the result.
    if (_cursorIndexOfId != (-1)) {
      _tmpId = _cursor.getInt(_cursorIndexOfId)
    } else {
      _tmpId = 0
    }
    val _tmpVersion: Int
    if (_cursorIndexOfVersion != (-1)) {
      _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
    } else {
      _tmpVersion = 0
    }
    // title, description, birthDescription, startDate and endDate must be present and non-null, or
    // !! throws NullPointerException; for example, SELECT id, title FROM zodiac cannot be mapped.
    // Only image may stay null.
    _result = LifeEvent(_tmpId,_tmpTitle!!,_tmpDescription!!,_tmpBirthDescription!!,_tmpStartDate!!,_tmpEndDate!!,_tmpImage,_tmpVersion)
    return _result
  }
}

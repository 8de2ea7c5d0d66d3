/*
 * Stores and reads birth control methods in a Room database through coroutines. Inserts go through
 * one adapter inside a transaction; the raw queries run a caller-built statement and read its
 * cursor as entities, a single integer, or just whether a row came back. Entities are rebuilt from
 * columns by name.
 */
package birthcontrol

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
import dao.BirthControlDao
import entity.BirthControlMethodEntity
import java.util.concurrent.Callable

/**
 * Room's implementation of BirthControlDao over the birth_control_method table.
 */
class BirthControlDaoImpl(
  __db: AppDatabase,
) : BirthControlDao() {
  private val __db: RoomDatabase = __db

  /**
   * A row that conflicts on a key or unique constraint is replaced instead of failing the insert.
   */
  private val __insertionAdapterOfBirthControlMethodEntity: EntityInsertionAdapter<BirthControlMethodEntity> = object : EntityInsertionAdapter<BirthControlMethodEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `birth_control_method` (`id`,`type`,`title`,`version`) VALUES (?,?,?,?)"

    // Bind positions start at 1 and follow the column list; null texts are bound as SQL NULL.
    override fun bind(statement: SupportSQLiteStatement, entity: BirthControlMethodEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp2: String? = entity.type
        if (_tmp2 == null) statement.bindNull(2) else statement.bindString(2, _tmp2)
        val _tmp3: String? = entity.title
        if (_tmp3 == null) statement.bindNull(3) else statement.bindString(3, _tmp3)
        // The entity's whenCached value is written to the version column.
        statement.bindLong(4, entity.whenCached.toLong())
    }
  }

  /**
   * The whole list goes in one transaction, so a failure partway inserts none of it; the result is
   * Unit.
   */
  override suspend fun insertAll(entities: List<BirthControlMethodEntity>): Any? = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapterOfBirthControlMethodEntity.insert(entities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  override suspend fun queryRawList(rawQuery: SupportSQLiteQuery): List<BirthControlMethodEntity> = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // Sized to the row count up front; zero rows give an empty list.
      val _result: MutableList<BirthControlMethodEntity> = ArrayList<BirthControlMethodEntity>(_cursor.count)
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
      // Null when there is no row or the first column is NULL.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
    } finally {
      _cursor.close()
    }
  })

  override suspend fun executeRaw(rawQuery: SupportSQLiteQuery): Any? = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // Returns whether the statement produced a row; the cursor is still closed afterwards.
      _cursor.moveToFirst()
    } finally {
      _cursor.close()
    }
  })

  /**
   * A column missing from the result reads as 0 for numbers and null for texts.
   */
  private fun entityFromCursor(cursor: Cursor): BirthControlMethodEntity {
    val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
    val _cursorIndexOfType: Int = getColumnIndex(cursor, "type")
    val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
    val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
    val _tmpId: Int = if (_cursorIndexOfId == -1) 0 else cursor.getInt(_cursorIndexOfId)
    val _tmpType: String? = if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) null else cursor.getString(_cursorIndexOfType)
    val _tmpTitle: String? = if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) null else cursor.getString(_cursorIndexOfTitle)
    val _tmpVersion: Int = if (_cursorIndexOfVersion == -1) 0 else cursor.getInt(_cursorIndexOfVersion)
    // The version column fills whenCached, the reverse of the binding above.
    return BirthControlMethodEntity(type = _tmpType, id = _tmpId, whenCached = _tmpVersion, title = _tmpTitle)
  }
}

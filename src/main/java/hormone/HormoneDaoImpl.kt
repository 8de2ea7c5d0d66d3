/*
 * Implements HormoneDao against the hormone table. insertAll writes entities through an INSERT OR
 * REPLACE adapter inside one transaction. queryRawList, queryRaw and executeRaw run a caller-built
 * SupportSQLiteQuery through CoroutinesRoom, and each closes its cursor in finally. Rows read back
 * become HormoneEntity through entityFromCursor, which looks each column up by name, so a query
 * may select any subset of columns.
 */
package hormone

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
import app.hormone.HormoneEntity
import java.util.concurrent.Callable

/**
 * Room's implementation of HormoneDao over the hormone table.
 */
class HormoneDaoImpl(
  __db: AppDatabase,
) : HormoneDao() {
  /**
   * Kept as RoomDatabase so the Room helpers below can take it directly; it is the same object
   * passed to the constructor.
   */
  private val __db: RoomDatabase = __db

  /**
   * The adapter compiles this statement. With OR REPLACE, a row that conflicts with an existing
   * one on a key replaces it instead of raising a constraint error.
   */
  private val __insertionAdapterOfHormoneEntity: EntityInsertionAdapter<HormoneEntity> = object : EntityInsertionAdapter<HormoneEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `hormone` (`id`,`title`,`description`,`color`,`image`,`preOvulationImage`,`postOvulationImage`,`version`) VALUES (?,?,?,?,?,?,?,?)"

    // Binds in the column order of createQuery, positions 1 to 8. Nullable fields bind SQL NULL
    // when absent, and id and version are always bound as longs.
    override fun bind(statement: SupportSQLiteStatement, entity: HormoneEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp2: String? = entity.title
        if (_tmp2 == null) statement.bindNull(2) else statement.bindString(2, _tmp2)
        val _tmp3: String? = entity.description
        if (_tmp3 == null) statement.bindNull(3) else statement.bindString(3, _tmp3)
        val _tmp4: Int? = entity.color
        if (_tmp4 == null) statement.bindNull(4) else statement.bindLong(4, _tmp4.toLong())
        val _tmp5: String? = entity.image
        if (_tmp5 == null) statement.bindNull(5) else statement.bindString(5, _tmp5)
        val _tmp6: String? = entity.preOvulationImage
        if (_tmp6 == null) statement.bindNull(6) else statement.bindString(6, _tmp6)
        val _tmp7: String? = entity.postOvulationImage
        if (_tmp7 == null) statement.bindNull(7) else statement.bindString(7, _tmp7)
        statement.bindLong(8, entity.version.toLong())
    }
  }

  /**
   * The true flag marks a write. begin, setTransactionSuccessful and end must stay in this order:
   * endTransaction without the success mark rolls back, so an exception during insert leaves none
   * of the list written.
   */
  override suspend fun insertAll(entities: List<HormoneEntity>): Any? = CoroutinesRoom.execute(__db, true, Callable {
    __db.beginTransaction()
    try {
      __insertionAdapterOfHormoneEntity.insert(entities)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  })

  override suspend fun queryRawList(rawQuery: SupportSQLiteQuery): List<HormoneEntity> = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // Presized to the cursor's row count; a query with no rows yields an empty list, not null.
      val _result: MutableList<HormoneEntity> = ArrayList<HormoneEntity>(_cursor.count)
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
      // Reads only the first column of the first row. An empty result or a NULL there gives null;
      // for example, a COUNT(*) that finds 3 rows gives 3.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getInt(0) else null
    } finally {
      _cursor.close()
    }
  })

  override suspend fun executeRaw(rawQuery: SupportSQLiteQuery): Any? = CoroutinesRoom.execute(__db, false,
      CancellationSignal(), Callable {
    val _cursor: Cursor = query(__db, rawQuery, false, null)
    try {
      // The query runs, and the result is moveToFirst's boolean, which is true when at least one
      // row came back.
      _cursor.moveToFirst()
    } finally {
      _cursor.close()
    }
  })

  private fun entityFromCursor(cursor: Cursor): HormoneEntity {
    val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
    val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
    val _cursorIndexOfDescription: Int = getColumnIndex(cursor, "description")
    val _cursorIndexOfColor: Int = getColumnIndex(cursor, "color")
    val _cursorIndexOfImage: Int = getColumnIndex(cursor, "image")
    val _cursorIndexOfPreOvulationImage: Int = getColumnIndex(cursor, "preOvulationImage")
    val _cursorIndexOfPostOvulationImage: Int = getColumnIndex(cursor, "postOvulationImage")
    val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
    // getColumnIndex gives -1 for a column the query did not select. The non-null id and version
    // then default to 0, and the nullable fields default to null.
    val _tmpId: Int = if (_cursorIndexOfId == -1) 0 else cursor.getInt(_cursorIndexOfId)
    val _tmpTitle: String? = if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) null else cursor.getString(_cursorIndexOfTitle)
    val _tmpDescription: String? = if (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) null else cursor.getString(_cursorIndexOfDescription)
    val _tmpColor: Int? = if (_cursorIndexOfColor == -1 || cursor.isNull(_cursorIndexOfColor)) null else cursor.getInt(_cursorIndexOfColor)
    val _tmpImage: String? = if (_cursorIndexOfImage == -1 || cursor.isNull(_cursorIndexOfImage)) null else cursor.getString(_cursorIndexOfImage)
    val _tmpPreOvulationImage: String? = if (_cursorIndexOfPreOvulationImage == -1 || cursor.isNull(_cursorIndexOfPreOvulationImage)) null else cursor.getString(_cursorIndexOfPreOvulationImage)
    val _tmpPostOvulationImage: String? = if (_cursorIndexOfPostOvulationImage == -1 || cursor.isNull(_cursorIndexOfPostOvulationImage)) null else cursor.getString(_cursorIndexOfPostOvulationImage)
    val _tmpVersion: Int = if (_cursorIndexOfVersion == -1) 0 else cursor.getInt(_cursorIndexOfVersion)
    return HormoneEntity(id = _tmpId, title = _tmpTitle, description = _tmpDescription, color = _tmpColor, image = _tmpImage,
        preOvulationImage = _tmpPreOvulationImage, postOvulationImage = _tmpPostOvulationImage, version = _tmpVersion)
  }
}

/*
 * Backs the moon table with Room's runtime helpers: raw single-value, list and side-effect
 * queries, batch inserts and a date-range read. Each operation runs inside CoroutinesRoom.execute,
 * which suspends the caller while the Callable does the cursor work. The date-range read takes two
 * passes over one cursor. The first pass gathers phase ids, loadMoonPhases fills them from
 * moon_phase, and the second pass pairs each moon with its phase, all in one transaction.
 * MediaConverters turns Date into the stored Long timestamp and back.
 */
package app.moon.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.data.prefs.MediaConverters
import com.pridavo.app.data.cache.AppDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import moon.MoonEntity
import moon.MoonPhaseEntity
import moon.MoonRelationEntity
import java.util.Date
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class MoonDaoImpl(
  __db: AppDatabase,
) : MoonDao() {
  /**
   * Every query, transaction and the insertion adapter in this class run against this database.
   */
  val __db: RoomDatabase = __db

  /**
   * The one converter instance that the insert binding and both readers share, so dates are
   * written and read the same way.
   */
  val __converters: MediaConverters = MediaConverters()

  /**
   * With INSERT OR REPLACE, a row that clashes on a key is deleted and written again instead of
   * failing the insert.
   */
  val __insertionAdapterOfMoonEntity: EntityInsertionAdapter<MoonEntity> = object : EntityInsertionAdapter<MoonEntity>(__db) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `moon` (`date`,`moonPhaseId`,`version`) VALUES (?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: MoonEntity) {
      val _tmp: Long? = __converters.toTimestamp(entity.date)
      // A Date that converts to null is stored as SQL NULL. The readers later reject that with an
      // exception.
      if (_tmp == null) statement.bindNull(1) else statement.bindLong(1, _tmp)
      statement.bindLong(2, entity.moonPhaseId.toLong())
      // The version column is written from index, and both readers copy it back into index, so the
      // two must stay paired.
      statement.bindLong(3, entity.index.toLong())
    }
  }
  /**
   * Returns the first column of the first row as an Int. It returns null when there are no rows or
   * that value is NULL; e.g. a COUNT(*) of 5 returns 5.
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
   * Runs a raw statement for its effect only. The cursor is moved once so the statement is
   * stepped, then closed; nothing is read from it.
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
   * Maps each row to MoonEntity through toMoonEntity, which accepts partial column sets. An empty
   * result gives an empty list.
   */
  override suspend fun queryRawList(user: SupportSQLiteQuery): List<MoonEntity> {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<MutableList<MoonEntity>>{
      val _result: MutableList<MoonEntity> = mutableListOf<MoonEntity>()
      val _cursor: Cursor = query(__db, user, false, null)
      try {
        while (_cursor.moveToNext()) {
          val _item: MoonEntity = toMoonEntity(this@MoonDaoImpl, _cursor)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
      }
    },)
  }

  /**
   * All rows go in one write transaction, so an exception part way rolls back every row. The
   * LongArray holds one row id per entity, in list order.
   */
  override suspend fun insertAll(list: List<MoonEntity>): Any? {
    return CoroutinesRoom.execute(__db, true, Callable<LongArray>{
      __db.beginTransaction()
      try {
        val _tmp: List<MoonEntity> = list
        val _result_1: LongArray = __insertionAdapterOfMoonEntity.insertAndReturnIdsArray(_tmp)
        __db.setTransactionSuccessful()
        return@Callable _result_1
      } finally {
        __db.endTransaction()
      }
    },)
  }

  /**
   * Both bounds are inclusive; e.g. 1000 and 2000 match dates 1000, 1500 and 2000. Running inside
   * a transaction means the moon and moon_phase reads see the same data.
   */
  public override suspend fun getMoonsBetweenDates(startDate: Long, endDate: Long): List<MoonRelationEntity> {
    val _sql: String = "SELECT * FROM moon WHERE date BETWEEN ? AND ?"
    // The pooled statement holds two arguments and must be released; the inner finally does that
    // once the cursor is done.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    _statement.bindLong(1, startDate)
    _statement.bindLong(2, endDate)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<MoonRelationEntity>>{
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _cursorIndexOfMoonPhaseId: Int = getColumnIndexOrThrow(_cursor, "moonPhaseId")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          // Keys are distinct phase ids with null placeholders. Duplicates collapse, so ten moons
          // on two phases give two keys and two lookups.
          val _collectionMoonPhaseEntity: LongSparseArray<MoonPhaseEntity?> =
              LongSparseArray<MoonPhaseEntity?>()
          while (_cursor.moveToNext()) {
            _collectionMoonPhaseEntity.put(_cursor.getLong(_cursorIndexOfMoonPhaseId), null)
          }
          // Rewinds to before the first row so the second loop starts again at row 0.
          _cursor.moveToPosition(-1)
          // Replaces each placeholder with its MoonPhaseEntity; ids with no match stay null.
          loadMoonPhases(_collectionMoonPhaseEntity)
          val _result: MutableList<MoonRelationEntity> = ArrayList<MoonRelationEntity>(_cursor.count)
          while (_cursor.moveToNext()) {
            val _item: MoonRelationEntity
            val _tmpMoon: MoonEntity
            val _tmpDate: Date? = __converters.toDate(if (_cursor.isNull(_cursorIndexOfDate)) null
                else _cursor.getLong(_cursorIndexOfDate))
            val _tmpMoonPhaseId: Int
            _tmpMoonPhaseId = _cursor.getInt(_cursorIndexOfMoonPhaseId)
            // A NULL date throws IllegalStateException. That aborts the whole call, and the
            // transaction ends without being marked successful.
            _tmpMoon = MoonEntity(_tmpMoonPhaseId, checkNotNull(_tmpDate) { "Expected NON-NULL 'java.util.Date', but it was NULL." })
            val _tmpVersion: Int
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
            _tmpMoon.index = _tmpVersion
            val _tmpMoonPhaseOrNull: MoonPhaseEntity? =
                _collectionMoonPhaseEntity.get(_cursor.getLong(_cursorIndexOfMoonPhaseId))
            // A moon whose phase id found no moon_phase row also throws, so every returned item
            // has a phase.
            _item = MoonRelationEntity(_tmpMoon, checkNotNull(_tmpMoonPhaseOrNull) { "Relationship item 'moonPhase' was expected to be NOT NULL but is NULL." })
            _result.add(_item)
          }
          // The transaction is marked successful only after every row has been built.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    },)
  }

  /**
   * Fills the map in place, replacing null values for keys that match a moon_phase id. An empty
   * map returns before any query runs.
   */
  fun loadMoonPhases(
    _map: LongSparseArray<MoonPhaseEntity?>,
  ) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are split into several queries
    if (_map.size() > 999) {
      // Each chunk comes back through this method, so every IN list built below has at most 999
      // placeholders.
      recursiveFetchLongSparseArray(_map, false) {
        _tmpMap -> this@MoonDaoImpl.loadMoonPhases(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder().append("SELECT `id`,`title`,`shortTitle`,`birthDescription`,`phaseType`,`dayIndex`,`image`,`version` FROM `moon_phase` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one comma-separated '?' per key, e.g. three keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    // SQLite arguments start at 1, so key i is bound at position i + 1.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // Without an id column nothing can be matched, so every value stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the explicit column order of the SELECT above, so both must
      // change together.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfTitle: Int = 1
      val _cursorIndexOfShortTitle: Int = 2
      val _cursorIndexOfBirthDescription: Int = 3
      val _cursorIndexOfPhaseType: Int = 4
      val _cursorIndexOfDayIndex: Int = 5
      val _cursorIndexOfImage: Int = 6
      val _cursorIndexOfVersion: Int = 7
      while (_cursor.moveToNext()) {
        val _key: Long = _cursor.getLong(_itemKeyIndex)
        // Rows are stored only under keys the caller asked for.
        if (_map.containsKey(_key)) {
          val _tmpRelation: MoonPhaseEntity?
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpTitle: String?
          _tmpTitle = if (_cursor.isNull(_cursorIndexOfTitle)) null else _cursor.getString(_cursorIndexOfTitle)
          val _tmpShortTitle: String?
          _tmpShortTitle = if (_cursor.isNull(_cursorIndexOfShortTitle)) null else
              _cursor.getString(_cursorIndexOfShortTitle)
          val _tmpBirthDescription: String?
          _tmpBirthDescription = if (_cursor.isNull(_cursorIndexOfBirthDescription)) null else
              _cursor.getString(_cursorIndexOfBirthDescription)
          val _tmpPhaseType: String?
          _tmpPhaseType = if (_cursor.isNull(_cursorIndexOfPhaseType)) null else
              _cursor.getString(_cursorIndexOfPhaseType)
          val _tmpDayIndex: Int
          _tmpDayIndex = _cursor.getInt(_cursorIndexOfDayIndex)
          val _tmpImage: String?
          _tmpImage = if (_cursor.isNull(_cursorIndexOfImage)) null else _cursor.getString(_cursorIndexOfImage)
          val _tmpVersion: Int
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
          _tmpRelation = MoonPhaseEntity(_tmpId, _tmpTitle, _tmpShortTitle, _tmpBirthDescription, _tmpPhaseType,
              _tmpDayIndex, _tmpImage, _tmpVersion)
          _map.put(_key, _tmpRelation)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  companion object {
    /**
     * Builds a MoonEntity from whatever columns the cursor has. A missing moonPhaseId gives 0, and
     * a missing version leaves index at its default. A missing or NULL date throws
     * IllegalStateException.
     */
    @JvmStatic
    fun toMoonEntity(dao: MoonDaoImpl, cursor: Cursor): MoonEntity {
      var result: MoonEntity
      val _cursorIndexOfDate: Int = getColumnIndex(cursor, "date")
      val _cursorIndexOfMoonPhaseId: Int = getColumnIndex(cursor, "moonPhaseId")
      val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
      result = MoonEntity(
          if (_cursorIndexOfMoonPhaseId == -1) 0 else cursor.getInt(_cursorIndexOfMoonPhaseId),
          checkNotNull(if (_cursorIndexOfDate == -1) null
          else dao.__converters.toDate(if (cursor.isNull(_cursorIndexOfDate)) null else 
              cursor.getLong(_cursorIndexOfDate))) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
      )
      if (_cursorIndexOfVersion != -1) {
        result.index = cursor.getInt(_cursorIndexOfVersion)
      }
      return result
    }
  }
}

package app.moon.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.pridavo.app.data.cache.AppDatabase
import userentity.UserEntity
import dbutil.CursorColumns
import dbutil.DbQueries
import moon.MoonPhaseEntity
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class MoonPhaseDaoImpl(
  __db: AppDatabase,
) : MoonPhaseDao() {
  val __db: RoomDatabase = __db

  val __insertionAdapterOfMoonPhaseEntity: MoonPhaseInsertionAdapter = MoonPhaseInsertionAdapter(__db)
  /**
   * Only the first row is mapped. No rows gives null, and the cursor closes even if mapping
   * throws.
   */
  override suspend fun queryRaw(user: UserEntity): Any? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<MoonPhaseEntity?>{
      var _result: MoonPhaseEntity? = null
      val _cursor: Cursor = DbQueries.query(__db, user, false)
      try {
        if (_cursor.moveToFirst()) {
          _result = toMoonPhaseEntity(this@MoonPhaseDaoImpl, _cursor)
        }
        return@Callable _result
      } finally {
        _cursor.close()
      }
    },)
  }

  /**
   * Runs the query and moves to the first row only. Nothing is mapped or returned.
   */
  override suspend fun executeRaw(user: UserEntity): Any? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<Unit> {
      val _cursor: Cursor = DbQueries.query(__db, user, false)
      try {
        _cursor.moveToFirst()
      } finally {
        _cursor.close()
      }
    })
  }

  /**
   * Maps every row. No rows gives an empty list, never null.
   */
  override suspend fun queryRawList(user: UserEntity): Any? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<MutableList<MoonPhaseEntity>?>{
      val _result: MutableList<MoonPhaseEntity> = mutableListOf<MoonPhaseEntity>()
      val _cursor: Cursor = DbQueries.query(__db, user, false)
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
   * j runs in finally, so it runs on success or failure. n is reached only after every row is
   * inserted.
   */
  override suspend fun insertAll(list: ArrayList<MoonPhaseEntity>): Any? {
    return CoroutinesRoom.a(__db, Callable<LongArray>{
      __db.c()
      try {
        val _tmp: ArrayList<MoonPhaseEntity> = list
        val _result_1: LongArray =
            __insertionAdapterOfMoonPhaseEntity.insertAndReturnIdsArray(_tmp)
        __db.n()
        return@Callable _result_1
      } finally {
        __db.j()
      }
    },)
  }

  companion object {
    @JvmStatic
    fun toMoonPhaseEntity(dao: MoonPhaseDaoImpl, cursor: Cursor): MoonPhaseEntity {
      var result: MoonPhaseEntity
      val _cursorIndexOfId: Int = CursorColumns.getColumnIndex(cursor, "id")
      val _cursorIndexOfTitle: Int = CursorColumns.getColumnIndex(cursor, "title")
      val _cursorIndexOfShortTitle: Int = CursorColumns.getColumnIndex(cursor, "shortTitle")
      val _cursorIndexOfBirthDescription: Int = CursorColumns.getColumnIndex(cursor, "birthDescription")
      val _cursorIndexOfPhaseType: Int = CursorColumns.getColumnIndex(cursor, "phaseType")
      val _cursorIndexOfDayIndex: Int = CursorColumns.getColumnIndex(cursor, "dayIndex")
      val _cursorIndexOfImage: Int = CursorColumns.getColumnIndex(cursor, "image")
      val _cursorIndexOfVersion: Int = CursorColumns.getColumnIndex(cursor, "version")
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

package app.cache.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.b_2
import app.constants2.AppConstantsEntity
import com.pridavo.app.data.cache.AppDatabase
import dbutil.CursorColumns
import userentity.UserEntity

class AppConstantsDaoImpl(
  `__db`: AppDatabase,
) : AppConstantsDao() {
  val `__db`: RoomDatabase

  val `__insertionAdapterOfAppConstantsEntity`: AppConstantsInsertionAdapter
  init {
    this.__db = `__db`
    // One insertion adapter, built on the same database, serves every insert.
    this.__insertionAdapterOfAppConstantsEntity = AppConstantsInsertionAdapter(`__db`)
  }

  /**
   * Each call gets its own CancellationSignal. A signal stays cancelled once cancelled, so sharing
   * one would abort later queries.
   */
  override suspend fun query(userEntity: UserEntity): AppConstantsEntity? = b_2.b(__db, false,
          CancellationSignal(), QueryCallable(this, userEntity))

  override suspend fun queryAll(userEntity: UserEntity): List<AppConstantsEntity> = b_2.b(__db, false,
          CancellationSignal(), QueryAllCallable(this, userEntity))

  override suspend fun queryCount(userEntity: UserEntity): Int = b_2.b(__db, false,
          CancellationSignal(), QueryCountCallable(this, userEntity))

  override suspend fun insert(entity: AppConstantsEntity): Unit = b_2.a(__db, InsertCallable(this, entity))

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
      // Columns are looked up by name, so the query's column order does not matter. These strings
      // must match the table's column names, though: a renamed column reads as 0 rather than
      // failing.
      _cursorIndexOfId = CursorColumns.findCursorIndexOf(cursor, "id")
      _cursorIndexOfDefaultCycleLength = CursorColumns.findCursorIndexOf(cursor, "defaultCycleLength")
      _cursorIndexOfMaxCycleLength = CursorColumns.findCursorIndexOf(cursor, "maxCycleLength")
      _cursorIndexOfMinCycleLength = CursorColumns.findCursorIndexOf(cursor, "minCycleLength")
      _cursorIndexOfDefaultPeriodLength = CursorColumns.findCursorIndexOf(cursor, "defaultPeriodLength")
      _cursorIndexOfMaxPeriodLength = CursorColumns.findCursorIndexOf(cursor, "maxPeriodLength")
      _cursorIndexOfMinPeriodLength = CursorColumns.findCursorIndexOf(cursor, "minPeriodLength")
      _cursorIndexOfDefaultOvulationDay = CursorColumns.findCursorIndexOf(cursor, "defaultOvulationDay")
      _cursorIndexOfMaxOvulationDay = CursorColumns.findCursorIndexOf(cursor, "maxOvulationDay")
      _cursorIndexOfMinOvulationDay = CursorColumns.findCursorIndexOf(cursor, "minOvulationDay")
      _cursorIndexOfVersion = CursorColumns.findCursorIndexOf(cursor, "version")
      val _tmpId: Int
      // An index of -1 means the column is absent from this result, as with a narrower projection.
      // The field then becomes 0, which cannot be told apart from a stored 0.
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
      // Arguments are positional and all Int, so their order must match AppConstantsEntity's
      // constructor exactly. A swap still compiles and puts values in the wrong fields.
      return AppConstantsEntity(_tmpId,_tmpDefaultCycleLength,_tmpMaxCycleLength,_tmpMinCycleLength,_tmpDefaultPeriodLength,_tmpMaxPeriodLength,_tmpMinPeriodLength,_tmpDefaultOvulationDay,_tmpMaxOvulationDay,_tmpMinOvulationDay,_tmpVersion)
    }
  }
}

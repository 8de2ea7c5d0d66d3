/*
 * Maps the `user` table to and from UserEntity in a Room database, and loads one user together
 * with the rows its foreign ids point at. Writes go through one insertion adapter whose bind step
 * flattens an entity, including its nested UserStyle, into 25 positional parameters of an INSERT
 * OR REPLACE. Raw-query reads share one lenient cursor converter that tolerates missing columns.
 * getUser reads strictly inside a transaction: it collects related ids from every row, runs a
 * batched IN query per relation into LongSparseArray maps, then builds a Query from the first row
 * and those maps. One date converter serves the bind step and every read path that handles dates.
 */
package app.cache.user

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import entity.BirthControlMethodEntity
import app.calendar.LifeEvent
import app.common.BaseIndexHolder
import app.data.prefs.MediaConverters
import app.period.PeriodModeEntity
import app.usage.VelvoVelEntity
import com.pridavo.app.data.cache.AppDatabase
import java.util.Date
import userentity.Query
import userentity.UserEntity
import userentity.UserStyle
import java.util.concurrent.Callable
import moon.MoonPhaseEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL"])
/**
 * Receives the AppDatabase and stores it typed as RoomDatabase. Every query, transaction and
 * insertion below runs against that one instance, so the suspending and blocking methods share the
 * same connection pool and transaction state.
 */
public class UserDaoImpl(
  __db: AppDatabase,
) : UserDao() {
  /**
   * Shared by the insertion adapter, the three raw-query methods, the two write methods, getUser
   * and all fetch helpers.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertAll and upsert. It owns the INSERT statement text and
   * the bind order, and the two must stay in step.
   */
  private val __insertionAdapterOfUserEntity: EntityInsertionAdapter<UserEntity>

  /**
   * One converter instance shared by bind, the raw-query converter, getUser and the zodiac fetch.
   * Dates are therefore written and read back with the same conversion.
   */
  private val __dateConverter: MediaConverters = MediaConverters()

  /**
   * The adapter is an anonymous subclass. Its bind method reads __dateConverter each time an
   * entity is inserted, not when the adapter is created.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfUserEntity = object : EntityInsertionAdapter<UserEntity>(__db) {
      // The 25 column names fix the parameter positions used in bind: id is 1, birthdate 5,
      // version 22, and the three style columns are 23 to 25. Adding or reordering a column means
      // changing both lists together. OR REPLACE makes a write that collides on a primary key or
      // unique constraint delete the old row and insert the new one, so upsert and insertAll
      // overwrite rather than fail.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user` (`id`,`username`,`firstName`,`lastName`,`birthdate`,`periodLength`,`cycleLength`,`ovulationDay`,`periodModeId`,`birthControlMethodId`,`velvoVelId`,`isPregnant`,`referralCode`,`onboardingComplete`,`timeZone`,`birthMoonPhaseId`,`periodStartMoonPhaseId`,`ovulationMoonPhaseId`,`birthZodiacId`,`birthMoonZodiacId`,`periodStartMoonZodiacId`,`version`,`title`,`description`,`color`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Called by the adapter once for each entity before execution. Every nullable property is
      // tested and bound explicitly, either as its value or as SQL NULL, so each of the 25
      // positions is set on every call.
      protected override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
        // Bound unconditionally, so each insert carries the entity's id, including a default of 0
        // if the entity was built that way.
        statement.bindLong(1, entity.userId.toLong())
        if (entity.username == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.username)
        }
        if (entity.firstName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.firstName)
        }
        if (entity.lastName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.lastName)
        }
        // The Date goes through the shared converter. A null birthDate, or a null result from the
        // converter, is stored as NULL.
        val _tmp: Long? = __dateConverter.toTimestamp(entity.birthDate)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp)
        }
        // These three are non-null integers on the entity and are always bound, so they are never
        // written as NULL.
        statement.bindLong(6, entity.periodLength.toLong())
        statement.bindLong(7, entity.cycleLength.toLong())
        statement.bindLong(8, entity.ovulationDay.toLong())
        if (entity.periodModeId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.periodModeId.toLong())
        }
        if (entity.birthControlMethodId == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, entity.birthControlMethodId.toLong())
        }
        if (entity.velvoVelId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, entity.velvoVelId.toLong())
        }
        // Tri-state mapping: null stays NULL, true becomes 1 and false becomes 0. Both readers
        // turn any non-zero value back into true.
        val _tmp_1: Int? = if (entity.isPregnant == null) null else if (entity.isPregnant) 1 else 0
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1.toLong())
        }
        if (entity.referralCode == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.referralCode)
        }
        // onboardingComplete is a plain Boolean, so it is always stored as 1 or 0 and never as
        // NULL.
        val _tmp_2: Int = if (entity.onboardingComplete) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        // The property is timeZoneId but the column is `timeZone`. The readers pass that column
        // back as the constructor's time-zone argument.
        if (entity.timeZoneId == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.timeZoneId)
        }
        if (entity.birthMoonPhaseId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, entity.birthMoonPhaseId.toLong())
        }
        if (entity.periodStartMoonPhaseId == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.periodStartMoonPhaseId.toLong())
        }
        if (entity.ovulationMoonPhaseId == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, entity.ovulationMoonPhaseId.toLong())
        }
        if (entity.birthZodiacId == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, entity.birthZodiacId.toLong())
        }
        if (entity.birthMoonZodiacId == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, entity.birthMoonZodiacId.toLong())
        }
        if (entity.periodStartMoonZodiacId == null) {
          statement.bindNull(21)
        } else {
          statement.bindLong(21, entity.periodStartMoonZodiacId.toLong())
        }
        // The entity's index property is stored in the `version` column. Both readers copy that
        // column back into index after construction, not through the constructor.
        statement.bindLong(22, entity.index.toLong())
        // UserStyle is embedded: its three properties live in their own columns of the same row
        // rather than in a separate table.
        val styleValue: UserStyle? = entity.witchStyle
        // With no style, all three style columns become NULL. A style whose title, description and
        // color are all null is written the same way. Both cases read back as a null style.
        if (styleValue == null) {
          statement.bindNull(23)
          statement.bindNull(24)
          statement.bindNull(25)
        } else {
          // Each style property is checked separately, so a style may be stored with only some of
          // its columns filled. The readers build a UserStyle as long as at least one of the three
          // is non-null.
          if (styleValue.title == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, styleValue.title)
          }
          if (styleValue.description == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, styleValue.description)
          }
          if (styleValue.color == null) {
            statement.bindNull(25)
          } else {
            statement.bindLong(25, styleValue.color.toLong())
          }
        }
      }
    }
  }

  // Tolerates missing columns, as raw queries may select only part of the table
  private fun __entityCursorConverterUserEntity(cursor: Cursor): UserEntity {
    // Looks each column up by name once per call, then reads row values by index. Missing columns
    // fall back to defaults: 0 for the id and the three integer lengths, false for
    // onboardingComplete, and null for every nullable property. The index is left as the
    // UserEntity constructor sets it.
    val _entity: UserEntity
    // getColumnIndex returns -1 for a column the cursor lacks, and every read below tests for -1
    // before touching the cursor.
    val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
    val _cursorIndexOfUsername: Int = getColumnIndex(cursor, "username")
    val _cursorIndexOfFirstName: Int = getColumnIndex(cursor, "firstName")
    val _cursorIndexOfLastName: Int = getColumnIndex(cursor, "lastName")
    val _cursorIndexOfBirthdate: Int = getColumnIndex(cursor, "birthdate")
    val _cursorIndexOfPeriodLength: Int = getColumnIndex(cursor, "periodLength")
    val _cursorIndexOfCycleLength: Int = getColumnIndex(cursor, "cycleLength")
    val _cursorIndexOfOvulationDay: Int = getColumnIndex(cursor, "ovulationDay")
    val _cursorIndexOfPeriodModeId: Int = getColumnIndex(cursor, "periodModeId")
    val _cursorIndexOfBirthControlMethodId: Int = getColumnIndex(cursor, "birthControlMethodId")
    val _cursorIndexOfVelvoVelId: Int = getColumnIndex(cursor, "velvoVelId")
    val _cursorIndexOfIsPregnant: Int = getColumnIndex(cursor, "isPregnant")
    val _cursorIndexOfReferralCode: Int = getColumnIndex(cursor, "referralCode")
    val _cursorIndexOfOnboardingComplete: Int = getColumnIndex(cursor, "onboardingComplete")
    val _cursorIndexOfTimeZone: Int = getColumnIndex(cursor, "timeZone")
    val _cursorIndexOfBirthMoonPhaseId: Int = getColumnIndex(cursor, "birthMoonPhaseId")
    val _cursorIndexOfPeriodStartMoonPhaseId: Int = getColumnIndex(cursor,
        "periodStartMoonPhaseId")
    val _cursorIndexOfOvulationMoonPhaseId: Int = getColumnIndex(cursor, "ovulationMoonPhaseId")
    val _cursorIndexOfBirthZodiacId: Int = getColumnIndex(cursor, "birthZodiacId")
    val _cursorIndexOfBirthMoonZodiacId: Int = getColumnIndex(cursor, "birthMoonZodiacId")
    val _cursorIndexOfPeriodStartMoonZodiacId: Int = getColumnIndex(cursor,
        "periodStartMoonZodiacId")
    val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
    val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
    val _cursorIndexOfDescription: Int = getColumnIndex(cursor, "description")
    val _cursorIndexOfColor: Int = getColumnIndex(cursor, "color")
    // Example: a raw `SELECT username FROM user` yields id 0, periodLength 0 and
    // onboardingComplete false, with only username filled in from the row.
    val _tmpId: Int = if (_cursorIndexOfId == -1) 0 else cursor.getInt(_cursorIndexOfId)
    val _tmpUsername: String? = if (_cursorIndexOfUsername == -1 ||
        cursor.isNull(_cursorIndexOfUsername)) null else cursor.getString(_cursorIndexOfUsername)
    val _tmpFirstName: String? = if (_cursorIndexOfFirstName == -1 ||
        cursor.isNull(_cursorIndexOfFirstName)) null else cursor.getString(_cursorIndexOfFirstName)
    val _tmpLastName: String? = if (_cursorIndexOfLastName == -1 ||
        cursor.isNull(_cursorIndexOfLastName)) null else cursor.getString(_cursorIndexOfLastName)
    // Birthdate is read as a long only when the column exists and the value is non-NULL. The
    // converter then sees null both for a missing column and for a NULL value.
    val _tmpBirthdate: Date?
    if (_cursorIndexOfBirthdate == -1) {
      _tmpBirthdate = null
    } else {
      val _tmp: Long? = if (cursor.isNull(_cursorIndexOfBirthdate)) null else
          cursor.getLong(_cursorIndexOfBirthdate)
      _tmpBirthdate = __dateConverter.toDate(_tmp)
    }
    // Period length, cycle length and ovulation day default to 0 when their columns are missing,
    // so a partial query cannot be told apart from a stored 0.
    val _tmpPeriodLength: Int = if (_cursorIndexOfPeriodLength == -1) 0 else
        cursor.getInt(_cursorIndexOfPeriodLength)
    val _tmpCycleLength: Int = if (_cursorIndexOfCycleLength == -1) 0 else
        cursor.getInt(_cursorIndexOfCycleLength)
    val _tmpOvulationDay: Int = if (_cursorIndexOfOvulationDay == -1) 0 else
        cursor.getInt(_cursorIndexOfOvulationDay)
    val _tmpPeriodModeId: Int? = if (_cursorIndexOfPeriodModeId == -1 ||
        cursor.isNull(_cursorIndexOfPeriodModeId)) null else cursor.getInt(_cursorIndexOfPeriodModeId)
    val _tmpBirthControlMethodId: Int? = if (_cursorIndexOfBirthControlMethodId == -1 ||
        cursor.isNull(_cursorIndexOfBirthControlMethodId)) null else
        cursor.getInt(_cursorIndexOfBirthControlMethodId)
    val _tmpVelvoVelId: Int? = if (_cursorIndexOfVelvoVelId == -1 ||
        cursor.isNull(_cursorIndexOfVelvoVelId)) null else
        cursor.getInt(_cursorIndexOfVelvoVelId)
    // A missing column and a NULL value both give null. Any stored integer other than 0 gives
    // true, so a stored 2 reads as true.
    val _tmpIsPregnant: Boolean?
    if (_cursorIndexOfIsPregnant == -1) {
      _tmpIsPregnant = null
    } else {
      val _tmp_1: Int? = if (cursor.isNull(_cursorIndexOfIsPregnant)) null else
          cursor.getInt(_cursorIndexOfIsPregnant)
      _tmpIsPregnant = if (_tmp_1 == null) null else _tmp_1 != 0
    }
    val _tmpReferralCode: String? = if (_cursorIndexOfReferralCode == -1 ||
        cursor.isNull(_cursorIndexOfReferralCode)) null else
        cursor.getString(_cursorIndexOfReferralCode)
    // A missing column counts as false. A present column is read with getInt and compared with 0,
    // with no NULL check.
    val _tmpOnboardingComplete: Boolean = if (_cursorIndexOfOnboardingComplete == -1) false else
        cursor.getInt(_cursorIndexOfOnboardingComplete) != 0
    val _tmpTimeZone: String? = if (_cursorIndexOfTimeZone == -1 ||
        cursor.isNull(_cursorIndexOfTimeZone)) null else cursor.getString(_cursorIndexOfTimeZone)
    val _tmpBirthMoonPhaseId: Int? = if (_cursorIndexOfBirthMoonPhaseId == -1 ||
        cursor.isNull(_cursorIndexOfBirthMoonPhaseId)) null else
        cursor.getInt(_cursorIndexOfBirthMoonPhaseId)
    val _tmpPeriodStartMoonPhaseId: Int? = if (_cursorIndexOfPeriodStartMoonPhaseId == -1 ||
        cursor.isNull(_cursorIndexOfPeriodStartMoonPhaseId)) null else
        cursor.getInt(_cursorIndexOfPeriodStartMoonPhaseId)
    val _tmpOvulationMoonPhaseId: Int? = if (_cursorIndexOfOvulationMoonPhaseId == -1 ||
        cursor.isNull(_cursorIndexOfOvulationMoonPhaseId)) null else
        cursor.getInt(_cursorIndexOfOvulationMoonPhaseId)
    val _tmpBirthZodiacId: Int? = if (_cursorIndexOfBirthZodiacId == -1 ||
        cursor.isNull(_cursorIndexOfBirthZodiacId)) null else
        cursor.getInt(_cursorIndexOfBirthZodiacId)
    val _tmpBirthMoonZodiacId: Int? = if (_cursorIndexOfBirthMoonZodiacId == -1 ||
        cursor.isNull(_cursorIndexOfBirthMoonZodiacId)) null else
        cursor.getInt(_cursorIndexOfBirthMoonZodiacId)
    val _tmpPeriodStartMoonZodiacId: Int? = if (_cursorIndexOfPeriodStartMoonZodiacId == -1 ||
        cursor.isNull(_cursorIndexOfPeriodStartMoonZodiacId)) null else
        cursor.getInt(_cursorIndexOfPeriodStartMoonZodiacId)
    // The style is null only when each of title, description and color is either absent from the
    // cursor or NULL. A single non-null value, for example color 5 with no title or description,
    // yields UserStyle(null, null, 5).
    val _tmpStyle: UserStyle?
    if ((_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) &&
        (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) &&
        (_cursorIndexOfColor == -1 || cursor.isNull(_cursorIndexOfColor))) {
      _tmpStyle = null
    } else {
      val _tmpTitle: String? = if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle))
          null else cursor.getString(_cursorIndexOfTitle)
      val _tmpDescription: String? = if (_cursorIndexOfDescription == -1 ||
          cursor.isNull(_cursorIndexOfDescription)) null else
          cursor.getString(_cursorIndexOfDescription)
      val _tmpColor: Int? = if (_cursorIndexOfColor == -1 || cursor.isNull(_cursorIndexOfColor))
          null else cursor.getInt(_cursorIndexOfColor)
      _tmpStyle = UserStyle(_tmpTitle, _tmpDescription, _tmpColor)
    }
    // The 22 arguments are positional and many share the types Int? or String?. A reorder here
    // would still compile but would put values into the wrong properties. Version is not among
    // them.
    _entity = UserEntity(_tmpId, _tmpUsername, _tmpFirstName, _tmpLastName, _tmpBirthdate,
        _tmpPeriodLength, _tmpCycleLength, _tmpOvulationDay, _tmpPeriodModeId,
        _tmpBirthControlMethodId, _tmpVelvoVelId, _tmpIsPregnant, _tmpReferralCode,
        _tmpOnboardingComplete, _tmpTimeZone, _tmpBirthMoonPhaseId,
        _tmpPeriodStartMoonPhaseId, _tmpOvulationMoonPhaseId, _tmpBirthZodiacId,
        _tmpBirthMoonZodiacId, _tmpPeriodStartMoonZodiacId, _tmpStyle)
    // index is a settable property, assigned after construction and only when the cursor has a
    // `version` column.
    if (_cursorIndexOfVersion != -1) {
      _entity.index = cursor.getInt(_cursorIndexOfVersion)
    }
    return _entity
  }

  /**
   * Runs a caller-built query through CoroutinesRoom.execute on Room's query dispatcher, outside
   * any transaction, and converts every row with the lenient converter. The cursor is closed in
   * finally even if conversion throws. An empty result gives an empty list.
   */
  public override suspend fun queryRawList(rawQuery: SupportSQLiteQuery): List<UserEntity> {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<UserEntity>> {
      public override fun call(): List<UserEntity> {
        val _cursor: Cursor = query(__db, rawQuery, false, null)
        try {
          // Presized to the cursor's row count, so a 40-row result fills one allocation without
          // growing.
          val _result: MutableList<UserEntity> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverterUserEntity(_cursor))
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * Follows the same path as queryRawList but stops at the first row. Extra rows are ignored and
   * an empty cursor returns null.
   */
  public override suspend fun executeRaw(rawQuery: SupportSQLiteQuery): UserEntity? {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<UserEntity?> {
      public override fun call(): UserEntity? {
        val _cursor: Cursor = query(__db, rawQuery, false, null)
        try {
          val _result: UserEntity?
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverterUserEntity(_cursor)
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

  /**
   * Reads column 0 of the first row as an Int, whatever that column is named, which suits a scalar
   * query. For example, `SELECT COUNT(*) FROM user` over three rows returns 3. An empty result
   * returns 0, which a caller cannot tell apart from a real 0.
   */
  public override suspend fun queryRaw(rawQuery: SupportSQLiteQuery): Int {
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, rawQuery, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
        }
      }
    })
  }

  /**
   * All entities are inserted in one transaction, so a failure rolls back rather than leaving a
   * partial write.
   */
  public override suspend fun insertAll(entities: List<UserEntity>): Any? =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The explicit transaction sits inside execute's transaction mode (second argument true), so
      // the whole list is written on the transaction dispatcher as one unit.
      __db.beginTransaction()
      try {
        // Each entity runs through bind and the OR REPLACE statement in list order. Two entities
        // with the same key leave the later one stored.
        __insertionAdapterOfUserEntity.insert(entities)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Accepts the shared BaseIndexHolder type but requires a UserEntity. The cast happens before any
   * database work, so another subtype throws ClassCastException without touching the table.
   */
  public override suspend fun upsert(entity: BaseIndexHolder) {
    val _entity: UserEntity = entity as UserEntity
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Uses the same transaction pattern as insertAll, applied to one entity. If a row with a
        // conflicting key exists, it is replaced.
        __db.beginTransaction()
        try {
          __insertionAdapterOfUserEntity.insert(_entity)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Blocking read that returns the first row of `user` with every referenced row resolved, or null
   * when the table is empty. Being synchronous, it runs on whichever thread calls it.
   */
  public override fun getUser(): Query? {
    // No WHERE or LIMIT: every user row is scanned in the key pass below, though only the first
    // becomes the result.
    val _sql: String = "SELECT * FROM user"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Throws IllegalStateException when called from within a suspending transaction, which this
    // blocking method cannot join.
    __db.assertNotSuspendingTransaction()
    // The main query and the nine relation fetches share this one transaction, so related rows are
    // read from the same database state as the user row.
    __db.beginTransaction()
    try {
      val _cursor: Cursor = query(__db, _statement, true, null)
      try {
        // Unlike the raw-query converter, every column is required here. A missing one throws
        // IllegalArgumentException before any row is read.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfUsername: Int = getColumnIndexOrThrow(_cursor, "username")
        val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
        val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
        val _cursorIndexOfBirthdate: Int = getColumnIndexOrThrow(_cursor, "birthdate")
        val _cursorIndexOfPeriodLength: Int = getColumnIndexOrThrow(_cursor, "periodLength")
        val _cursorIndexOfCycleLength: Int = getColumnIndexOrThrow(_cursor, "cycleLength")
        val _cursorIndexOfOvulationDay: Int = getColumnIndexOrThrow(_cursor, "ovulationDay")
        val _cursorIndexOfPeriodModeId: Int = getColumnIndexOrThrow(_cursor, "periodModeId")
        val _cursorIndexOfBirthControlMethodId: Int = getColumnIndexOrThrow(_cursor,
            "birthControlMethodId")
        val _cursorIndexOfVelvoVelId: Int = getColumnIndexOrThrow(_cursor, "velvoVelId")
        val _cursorIndexOfIsPregnant: Int = getColumnIndexOrThrow(_cursor, "isPregnant")
        val _cursorIndexOfReferralCode: Int = getColumnIndexOrThrow(_cursor, "referralCode")
        val _cursorIndexOfOnboardingComplete: Int = getColumnIndexOrThrow(_cursor,
            "onboardingComplete")
        val _cursorIndexOfTimeZone: Int = getColumnIndexOrThrow(_cursor, "timeZone")
        val _cursorIndexOfBirthMoonPhaseId: Int = getColumnIndexOrThrow(_cursor,
            "birthMoonPhaseId")
        val _cursorIndexOfPeriodStartMoonPhaseId: Int = getColumnIndexOrThrow(_cursor,
            "periodStartMoonPhaseId")
        val _cursorIndexOfOvulationMoonPhaseId: Int = getColumnIndexOrThrow(_cursor,
            "ovulationMoonPhaseId")
        val _cursorIndexOfBirthZodiacId: Int = getColumnIndexOrThrow(_cursor, "birthZodiacId")
        val _cursorIndexOfBirthMoonZodiacId: Int = getColumnIndexOrThrow(_cursor,
            "birthMoonZodiacId")
        val _cursorIndexOfPeriodStartMoonZodiacId: Int = getColumnIndexOrThrow(_cursor,
            "periodStartMoonZodiacId")
        val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
        // One map per relation, keyed by foreign id. The key pass stores null under each id, the
        // fetch methods replace those nulls with loaded rows, and the build step looks the ids up
        // again. The three moon-phase maps are separate even though they read the same table, so
        // each relation is filled on its own.
        val _collectionPeriodMode: LongSparseArray<PeriodModeEntity?> =
            LongSparseArray<PeriodModeEntity?>()
        val _collectionBirthControlMethod: LongSparseArray<BirthControlMethodEntity?> =
            LongSparseArray<BirthControlMethodEntity?>()
        val _collectionVelvoVel: LongSparseArray<VelvoVelEntity?> =
            LongSparseArray<VelvoVelEntity?>()
        val _collectionBirthMoonPhase: LongSparseArray<MoonPhaseEntity?> =
            LongSparseArray<MoonPhaseEntity?>()
        val _collectionPeriodStartMoonPhase: LongSparseArray<MoonPhaseEntity?> =
            LongSparseArray<MoonPhaseEntity?>()
        val _collectionOvulationMoonPhase: LongSparseArray<MoonPhaseEntity?> =
            LongSparseArray<MoonPhaseEntity?>()
        val _collectionBirthZodiac: LongSparseArray<LifeEvent?> = LongSparseArray<LifeEvent?>()
        val _collectionBirthMoonZodiac: LongSparseArray<LifeEvent?> = LongSparseArray<LifeEvent?>()
        val _collectionPeriodStartMoonZodiac: LongSparseArray<LifeEvent?> =
            LongSparseArray<LifeEvent?>()
        // Key pass over every row. A NULL id adds nothing, and a repeated id collapses to one key.
        // For example, rows with periodModeId 4, 4 and NULL leave a single entry, so that fetch
        // binds one parameter.
        while (_cursor.moveToNext()) {
          val _tmpKey: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodModeId)) {
            _tmpKey = null
          } else {
            _tmpKey = _cursor.getLong(_cursorIndexOfPeriodModeId)
          }
          if (_tmpKey != null) {
            _collectionPeriodMode.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_cursor.isNull(_cursorIndexOfBirthControlMethodId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfBirthControlMethodId)
          }
          if (_tmpKey_1 != null) {
            _collectionBirthControlMethod.put(_tmpKey_1, null)
          }
          val _tmpKey_2: Long?
          if (_cursor.isNull(_cursorIndexOfVelvoVelId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfVelvoVelId)
          }
          if (_tmpKey_2 != null) {
            _collectionVelvoVel.put(_tmpKey_2, null)
          }
          val _tmpKey_3: Long?
          if (_cursor.isNull(_cursorIndexOfBirthMoonPhaseId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfBirthMoonPhaseId)
          }
          if (_tmpKey_3 != null) {
            _collectionBirthMoonPhase.put(_tmpKey_3, null)
          }
          val _tmpKey_4: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodStartMoonPhaseId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfPeriodStartMoonPhaseId)
          }
          if (_tmpKey_4 != null) {
            _collectionPeriodStartMoonPhase.put(_tmpKey_4, null)
          }
          val _tmpKey_5: Long?
          if (_cursor.isNull(_cursorIndexOfOvulationMoonPhaseId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfOvulationMoonPhaseId)
          }
          if (_tmpKey_5 != null) {
            _collectionOvulationMoonPhase.put(_tmpKey_5, null)
          }
          val _tmpKey_6: Long?
          if (_cursor.isNull(_cursorIndexOfBirthZodiacId)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfBirthZodiacId)
          }
          if (_tmpKey_6 != null) {
            _collectionBirthZodiac.put(_tmpKey_6, null)
          }
          val _tmpKey_7: Long?
          if (_cursor.isNull(_cursorIndexOfBirthMoonZodiacId)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfBirthMoonZodiacId)
          }
          if (_tmpKey_7 != null) {
            _collectionBirthMoonZodiac.put(_tmpKey_7, null)
          }
          val _tmpKey_8: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodStartMoonZodiacId)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfPeriodStartMoonZodiacId)
          }
          if (_tmpKey_8 != null) {
            _collectionPeriodStartMoonZodiac.put(_tmpKey_8, null)
          }
        }
        // Rewinds after the key pass. The build step below then reads only the first row, through
        // moveToFirst.
        _cursor.moveToPosition(-1)
        // The fetches must run after the key pass and before the build step, since each fills its
        // map in place. Building first would leave every relation null.
        __fetchRelationshipperiodModeAscomAppdebugAppDataCacheModelPeriodPeriodModeEntity(_collectionPeriodMode)
        __fetchRelationshipbirthControlMethodAscomAppdebugAppDataCacheModelBirthiControlBirthControlMethodEntity(_collectionBirthControlMethod)
        __fetchRelationshipusagePurposeAscomAppdebugAppDataCacheModelUsageVelvoVelEntity(_collectionVelvoVel)
        // The same fetch runs once per moon-phase map, so an id shared between two of those maps
        // is queried twice.
        __fetchRelationshipmoonPhaseAscomAppdebugAppDataCacheModelMoonPhaseEntity(_collectionBirthMoonPhase)
        __fetchRelationshipmoonPhaseAscomAppdebugAppDataCacheModelMoonPhaseEntity(_collectionPeriodStartMoonPhase)
        __fetchRelationshipmoonPhaseAscomAppdebugAppDataCacheModelMoonPhaseEntity(_collectionOvulationMoonPhase)
        // Zodiac rows become LifeEvent objects, and each of the three zodiac maps gets its own
        // query.
        __fetchRelationshipzodiacAscomAppdebugAppDataCacheModelZodiacLifeEvent(_collectionBirthZodiac)
        __fetchRelationshipzodiacAscomAppdebugAppDataCacheModelZodiacLifeEvent(_collectionBirthMoonZodiac)
        __fetchRelationshipzodiacAscomAppdebugAppDataCacheModelZodiacLifeEvent(_collectionPeriodStartMoonZodiac)
        val _result: Query?
        if (_cursor.moveToFirst()) {
          val _tmpEntity: UserEntity
          val _tmpId: Int
          // Reads the first row with no -1 checks, since getColumnIndexOrThrow has already
          // guaranteed every column.
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpUsername: String?
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername)
          }
          val _tmpFirstName: String?
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
          }
          val _tmp: Long?
          if (_cursor.isNull(_cursorIndexOfBirthdate)) {
            _tmp = null
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfBirthdate)
          }
          // The converter used by bind turns the stored long back into a Date. A NULL value passes
          // null to it.
          val _tmpBirthdate: Date? = __dateConverter.toDate(_tmp)
          val _tmpPeriodLength: Int
          _tmpPeriodLength = _cursor.getInt(_cursorIndexOfPeriodLength)
          val _tmpCycleLength: Int
          _tmpCycleLength = _cursor.getInt(_cursorIndexOfCycleLength)
          val _tmpOvulationDay: Int
          _tmpOvulationDay = _cursor.getInt(_cursorIndexOfOvulationDay)
          val _tmpPeriodModeId: Int?
          if (_cursor.isNull(_cursorIndexOfPeriodModeId)) {
            _tmpPeriodModeId = null
          } else {
            _tmpPeriodModeId = _cursor.getInt(_cursorIndexOfPeriodModeId)
          }
          val _tmpBirthControlMethodId: Int?
          if (_cursor.isNull(_cursorIndexOfBirthControlMethodId)) {
            _tmpBirthControlMethodId = null
          } else {
            _tmpBirthControlMethodId = _cursor.getInt(_cursorIndexOfBirthControlMethodId)
          }
          val _tmpVelvoVelId: Int?
          if (_cursor.isNull(_cursorIndexOfVelvoVelId)) {
            _tmpVelvoVelId = null
          } else {
            _tmpVelvoVelId = _cursor.getInt(_cursorIndexOfVelvoVelId)
          }
          // Uses the same tri-state rule as the raw converter: NULL gives null, non-zero gives
          // true and 0 gives false.
          val _tmp_1: Int?
          if (_cursor.isNull(_cursorIndexOfIsPregnant)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPregnant)
          }
          val _tmpIsPregnant: Boolean?
          if (_tmp_1 == null) {
            _tmpIsPregnant = null
          } else {
            _tmpIsPregnant = _tmp_1 != 0
          }
          val _tmpReferralCode: String?
          if (_cursor.isNull(_cursorIndexOfReferralCode)) {
            _tmpReferralCode = null
          } else {
            _tmpReferralCode = _cursor.getString(_cursorIndexOfReferralCode)
          }
          val _tmpOnboardingComplete: Boolean
          val _tmp_2: Int
          // No NULL check here. The value is read with getInt, and only a non-zero result counts
          // as true.
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnboardingComplete)
          _tmpOnboardingComplete = _tmp_2 != 0
          val _tmpTimeZone: String?
          if (_cursor.isNull(_cursorIndexOfTimeZone)) {
            _tmpTimeZone = null
          } else {
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone)
          }
          val _tmpBirthMoonPhaseId: Int?
          if (_cursor.isNull(_cursorIndexOfBirthMoonPhaseId)) {
            _tmpBirthMoonPhaseId = null
          } else {
            _tmpBirthMoonPhaseId = _cursor.getInt(_cursorIndexOfBirthMoonPhaseId)
          }
          val _tmpPeriodStartMoonPhaseId: Int?
          if (_cursor.isNull(_cursorIndexOfPeriodStartMoonPhaseId)) {
            _tmpPeriodStartMoonPhaseId = null
          } else {
            _tmpPeriodStartMoonPhaseId = _cursor.getInt(_cursorIndexOfPeriodStartMoonPhaseId)
          }
          val _tmpOvulationMoonPhaseId: Int?
          if (_cursor.isNull(_cursorIndexOfOvulationMoonPhaseId)) {
            _tmpOvulationMoonPhaseId = null
          } else {
            _tmpOvulationMoonPhaseId = _cursor.getInt(_cursorIndexOfOvulationMoonPhaseId)
          }
          val _tmpBirthZodiacId: Int?
          if (_cursor.isNull(_cursorIndexOfBirthZodiacId)) {
            _tmpBirthZodiacId = null
          } else {
            _tmpBirthZodiacId = _cursor.getInt(_cursorIndexOfBirthZodiacId)
          }
          val _tmpBirthMoonZodiacId: Int?
          if (_cursor.isNull(_cursorIndexOfBirthMoonZodiacId)) {
            _tmpBirthMoonZodiacId = null
          } else {
            _tmpBirthMoonZodiacId = _cursor.getInt(_cursorIndexOfBirthMoonZodiacId)
          }
          val _tmpPeriodStartMoonZodiacId: Int?
          if (_cursor.isNull(_cursorIndexOfPeriodStartMoonZodiacId)) {
            _tmpPeriodStartMoonZodiacId = null
          } else {
            _tmpPeriodStartMoonZodiacId = _cursor.getInt(_cursorIndexOfPeriodStartMoonZodiacId)
          }
          // Builds a style unless all three style columns are NULL. This is the raw converter's
          // rule without the missing-column case.
          val _tmpStyle: UserStyle?
          if (!(_cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) &&
              _cursor.isNull(_cursorIndexOfColor))) {
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpColor: Int?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getInt(_cursorIndexOfColor)
            }
            _tmpStyle = UserStyle(_tmpTitle, _tmpDescription, _tmpColor)
          } else {
            _tmpStyle = null
          }
          _tmpEntity = UserEntity(_tmpId, _tmpUsername, _tmpFirstName, _tmpLastName, _tmpBirthdate,
              _tmpPeriodLength, _tmpCycleLength, _tmpOvulationDay, _tmpPeriodModeId,
              _tmpBirthControlMethodId, _tmpVelvoVelId, _tmpIsPregnant, _tmpReferralCode,
              _tmpOnboardingComplete, _tmpTimeZone, _tmpBirthMoonPhaseId,
              _tmpPeriodStartMoonPhaseId, _tmpOvulationMoonPhaseId, _tmpBirthZodiacId,
              _tmpBirthMoonZodiacId, _tmpPeriodStartMoonZodiacId, _tmpStyle)
          // The `version` column always exists here, so index is always set from it.
          _tmpEntity.index = _cursor.getInt(_cursorIndexOfVersion)
          // For each relation, the id is read again from the cursor and looked up in its map. An
          // id with no matching row in the related table keeps its null placeholder, so the Query
          // carries null for that relation, just as it does for a NULL id.
          val _tmpPeriodMode: PeriodModeEntity?
          val _tmpKey_9: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodModeId)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfPeriodModeId)
          }
          if (_tmpKey_9 != null) {
            _tmpPeriodMode = _collectionPeriodMode.get(_tmpKey_9)
          } else {
            _tmpPeriodMode = null
          }
          val _tmpBirthControlMethod: BirthControlMethodEntity?
          val _tmpKey_10: Long?
          if (_cursor.isNull(_cursorIndexOfBirthControlMethodId)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfBirthControlMethodId)
          }
          if (_tmpKey_10 != null) {
            _tmpBirthControlMethod = _collectionBirthControlMethod.get(_tmpKey_10)
          } else {
            _tmpBirthControlMethod = null
          }
          val _tmpVelvoVel: VelvoVelEntity?
          val _tmpKey_11: Long?
          if (_cursor.isNull(_cursorIndexOfVelvoVelId)) {
            _tmpKey_11 = null
          } else {
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfVelvoVelId)
          }
          if (_tmpKey_11 != null) {
            _tmpVelvoVel = _collectionVelvoVel.get(_tmpKey_11)
          } else {
            _tmpVelvoVel = null
          }
          val _tmpBirthMoonPhase: MoonPhaseEntity?
          val _tmpKey_12: Long?
          if (_cursor.isNull(_cursorIndexOfBirthMoonPhaseId)) {
            _tmpKey_12 = null
          } else {
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfBirthMoonPhaseId)
          }
          if (_tmpKey_12 != null) {
            _tmpBirthMoonPhase = _collectionBirthMoonPhase.get(_tmpKey_12)
          } else {
            _tmpBirthMoonPhase = null
          }
          val _tmpPeriodStartMoonPhase: MoonPhaseEntity?
          val _tmpKey_13: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodStartMoonPhaseId)) {
            _tmpKey_13 = null
          } else {
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfPeriodStartMoonPhaseId)
          }
          if (_tmpKey_13 != null) {
            _tmpPeriodStartMoonPhase = _collectionPeriodStartMoonPhase.get(_tmpKey_13)
          } else {
            _tmpPeriodStartMoonPhase = null
          }
          val _tmpOvulationMoonPhase: MoonPhaseEntity?
          val _tmpKey_14: Long?
          if (_cursor.isNull(_cursorIndexOfOvulationMoonPhaseId)) {
            _tmpKey_14 = null
          } else {
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfOvulationMoonPhaseId)
          }
          if (_tmpKey_14 != null) {
            _tmpOvulationMoonPhase = _collectionOvulationMoonPhase.get(_tmpKey_14)
          } else {
            _tmpOvulationMoonPhase = null
          }
          val _tmpBirthZodiac: LifeEvent?
          val _tmpKey_15: Long?
          if (_cursor.isNull(_cursorIndexOfBirthZodiacId)) {
            _tmpKey_15 = null
          } else {
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfBirthZodiacId)
          }
          if (_tmpKey_15 != null) {
            _tmpBirthZodiac = _collectionBirthZodiac.get(_tmpKey_15)
          } else {
            _tmpBirthZodiac = null
          }
          val _tmpBirthMoonZodiac: LifeEvent?
          val _tmpKey_16: Long?
          if (_cursor.isNull(_cursorIndexOfBirthMoonZodiacId)) {
            _tmpKey_16 = null
          } else {
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfBirthMoonZodiacId)
          }
          if (_tmpKey_16 != null) {
            _tmpBirthMoonZodiac = _collectionBirthMoonZodiac.get(_tmpKey_16)
          } else {
            _tmpBirthMoonZodiac = null
          }
          val _tmpPeriodStartMoonZodiac: LifeEvent?
          val _tmpKey_17: Long?
          if (_cursor.isNull(_cursorIndexOfPeriodStartMoonZodiacId)) {
            _tmpKey_17 = null
          } else {
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfPeriodStartMoonZodiacId)
          }
          if (_tmpKey_17 != null) {
            _tmpPeriodStartMoonZodiac = _collectionPeriodStartMoonZodiac.get(_tmpKey_17)
          } else {
            _tmpPeriodStartMoonZodiac = null
          }
          // Arguments are positional: the entity first, then period mode, birth-control method,
          // VelvoVel, the three moon phases and the three zodiac events, in the order the maps
          // were filled.
          _result = Query(_tmpEntity,_tmpPeriodMode,_tmpBirthControlMethod,_tmpVelvoVel,_tmpBirthMoonPhase,_tmpPeriodStartMoonPhase,_tmpOvulationMoonPhase,_tmpBirthZodiac,_tmpBirthMoonZodiac,_tmpPeriodStartMoonZodiac)
        } else {
          // An empty table still marks the transaction successful and returns null.
          _result = null
        }
        // Reached only after the result is complete. If a missing column or a checkNotNull in a
        // fetch threw earlier, endTransaction runs without this call and the transaction is rolled
        // back.
        __db.setTransactionSuccessful()
        return _result
      } finally {
        // The inner finally closes the cursor and returns the pooled statement before the outer
        // finally ends the transaction.
        _cursor.close()
        _statement.release()
      }
    } finally {
      __db.endTransaction()
    }
  }

  private
      /**
       * Replaces the map's null placeholders with `birth_control_method` rows whose id is among
       * the map's keys. Only the keys are used as input, and a value is overwritten only for an id
       * that is found.
       */
      fun __fetchRelationshipbirthControlMethodAscomAppdebugAppDataCacheModelBirthiControlBirthControlMethodEntity(_map: LongSparseArray<BirthControlMethodEntity?>) {
    // With no keys, no query is issued and the map is left as it is.
    if (_map.isEmpty()) {
      return
    }
    // Above Room's bind-parameter limit, the map is split: recursiveFetchLongSparseArray hands
    // this same method smaller maps and copies their results back into _map. Each call therefore
    // issues at most one IN query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipbirthControlMethodAscomAppdebugAppDataCacheModelBirthiControlBirthControlMethodEntity(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`type`,`title`,`version` FROM `birth_control_method` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // One placeholder per key. With keys 2, 7 and 9, the statement ends with `IN (?,?,?)`.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    // SQLite parameters are numbered from 1, so the key at map position i is bound to parameter i
    // + 1.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    // Opens no transaction of its own; when called from getUser, that method's transaction covers
    // it.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // If the result has no `id` column, nothing is filled and every placeholder stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions are hard-coded to the SELECT list above: id 0, type 1, title 2, version 3.
      // Changing the column list means changing these too.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfType: Int = 1
      val _cursorIndexOfTitle: Int = 2
      val _cursorIndexOfVersion: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        // Only requested ids are stored, and any other id in the result is skipped.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: BirthControlMethodEntity?
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          // type and title may be null here. This entity is built without a non-null check, unlike
          // the period-mode entity.
          _item_1 = BirthControlMethodEntity(_tmpType, _cursor.getInt(_cursorIndexOfId),
              _cursor.getInt(_cursorIndexOfVersion), _tmpTitle)
          // Overwrites the null placeholder for this id. Ids with no row stay null.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // The cursor is closed even when a row fails to convert.
      _cursor.close()
    }
  }

  private
      /**
       * Uses the same batching and fill pattern as the birth-control fetch, for `moon_phase` rows
       * with eight selected columns.
       */
      fun __fetchRelationshipmoonPhaseAscomAppdebugAppDataCacheModelMoonPhaseEntity(_map: LongSparseArray<MoonPhaseEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipmoonPhaseAscomAppdebugAppDataCacheModelMoonPhaseEntity(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`title`,`shortTitle`,`birthDescription`,`phaseType`,`dayIndex`,`image`,`version` FROM `moon_phase` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 to 7 follow the SELECT list. dayIndex and version are read as non-null ints
      // with no NULL test.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfTitle: Int = 1
      val _cursorIndexOfShortTitle: Int = 2
      val _cursorIndexOfBirthDescription: Int = 3
      val _cursorIndexOfPhaseType: Int = 4
      val _cursorIndexOfDayIndex: Int = 5
      val _cursorIndexOfImage: Int = 6
      val _cursorIndexOfVersion: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: MoonPhaseEntity?
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          val _tmpShortTitle: String?
          if (_cursor.isNull(_cursorIndexOfShortTitle)) {
            _tmpShortTitle = null
          } else {
            _tmpShortTitle = _cursor.getString(_cursorIndexOfShortTitle)
          }
          val _tmpBirthDescription: String?
          if (_cursor.isNull(_cursorIndexOfBirthDescription)) {
            _tmpBirthDescription = null
          } else {
            _tmpBirthDescription = _cursor.getString(_cursorIndexOfBirthDescription)
          }
          val _tmpPhaseType: String?
          if (_cursor.isNull(_cursorIndexOfPhaseType)) {
            _tmpPhaseType = null
          } else {
            _tmpPhaseType = _cursor.getString(_cursorIndexOfPhaseType)
          }
          val _tmpImage: String?
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage)
          }
          // Every string argument of MoonPhaseEntity is passed as nullable, so a NULL string
          // column cannot make this conversion throw.
          _item_1 = MoonPhaseEntity(_cursor.getInt(_cursorIndexOfId), _tmpTitle, _tmpShortTitle,
              _tmpBirthDescription, _tmpPhaseType, _cursor.getInt(_cursorIndexOfDayIndex), _tmpImage,
              _cursor.getInt(_cursorIndexOfVersion))
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private
      /**
       * Uses the same pattern for `period_mode` rows, but both string columns are mandatory.
       */
      fun __fetchRelationshipperiodModeAscomAppdebugAppDataCacheModelPeriodPeriodModeEntity(_map: LongSparseArray<PeriodModeEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipperiodModeAscomAppdebugAppDataCacheModelPeriodPeriodModeEntity(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`type`,`title`,`version` FROM `period_mode` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfType: Int = 1
      val _cursorIndexOfTitle: Int = 2
      val _cursorIndexOfVersion: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PeriodModeEntity?
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          // checkNotNull throws IllegalStateException when type or title is NULL. Inside getUser,
          // that aborts the whole load and its transaction is rolled back.
          _item_1 = PeriodModeEntity(checkNotNull(_tmpType), _cursor.getInt(_cursorIndexOfId),
              _cursor.getInt(_cursorIndexOfVersion), checkNotNull(_tmpTitle))
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private
      /**
       * Uses the same pattern, reading the `usage_purpose` table into VelvoVelEntity objects.
       */
      fun __fetchRelationshipusagePurposeAscomAppdebugAppDataCacheModelUsageVelvoVelEntity(_map: LongSparseArray<VelvoVelEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipusagePurposeAscomAppdebugAppDataCacheModelUsageVelvoVelEntity(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`type`,`title`,`version` FROM `usage_purpose` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfType: Int = 1
      val _cursorIndexOfTitle: Int = 2
      val _cursorIndexOfVersion: Int = 3
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: VelvoVelEntity?
          val _tmpType: String?
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType)
          }
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          // Only title is checked; type may stay null.
          _item_1 = VelvoVelEntity(_tmpType, _cursor.getInt(_cursorIndexOfId),
              _cursor.getInt(_cursorIndexOfVersion), checkNotNull(_tmpTitle))
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Uses the same pattern for `zodiac` rows, turned into LifeEvent objects whose two dates go
   * through the shared converter.
   */
  private fun __fetchRelationshipzodiacAscomAppdebugAppDataCacheModelZodiacLifeEvent(_map: LongSparseArray<LifeEvent?>) {
    // A local alias of the shared converter, used for both date columns.
    val _tmpDateConverter: MediaConverters = __dateConverter
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipzodiacAscomAppdebugAppDataCacheModelZodiacLifeEvent(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Eight columns; positions 0 to 7 below follow this order.
    _stringBuilder.append("SELECT `id`,`title`,`description`,`birthDescription`,`startDate`,`endDate`,`image`,`version` FROM `zodiac` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfTitle: Int = 1
      val _cursorIndexOfDescription: Int = 2
      val _cursorIndexOfBirthDescription: Int = 3
      val _cursorIndexOfStartDate: Int = 4
      val _cursorIndexOfEndDate: Int = 5
      val _cursorIndexOfImage: Int = 6
      val _cursorIndexOfVersion: Int = 7
      while (_cursor.moveToNext()) {
        val _tmpKey: Long
        _tmpKey = _cursor.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: LifeEvent?
          val _tmpTitle: String?
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpBirthDescription: String?
          if (_cursor.isNull(_cursorIndexOfBirthDescription)) {
            _tmpBirthDescription = null
          } else {
            _tmpBirthDescription = _cursor.getString(_cursorIndexOfBirthDescription)
          }
          val _tmp: Long?
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmp = null
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfStartDate)
          }
          // startDate and endDate are stored as longs. A NULL value gives the converter a null
          // input.
          val _tmpStartDate: Date? = _tmpDateConverter.toDate(_tmp)
          val _tmp_1: Long?
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate)
          }
          val _tmpEndDate: Date? = _tmpDateConverter.toDate(_tmp_1)
          val _tmpImage: String?
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage)
          }
          // Title, description, birth description and both dates must be non-null. Any NULL, or a
          // converter returning null, throws IllegalStateException and fails getUser. Only image
          // may be null.
          _item_1 = LifeEvent(_cursor.getInt(_cursorIndexOfId), checkNotNull(_tmpTitle), checkNotNull(_tmpDescription),
              checkNotNull(_tmpBirthDescription), checkNotNull(_tmpStartDate), checkNotNull(_tmpEndDate), _tmpImage,
              _cursor.getInt(_cursorIndexOfVersion))
          // Fills the placeholder for this zodiac id. The same LifeEvent may be requested by more
          // than one of getUser's three zodiac maps.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // The cursor is closed whether conversion succeeds or throws.
      _cursor.close()
    }
  }
}

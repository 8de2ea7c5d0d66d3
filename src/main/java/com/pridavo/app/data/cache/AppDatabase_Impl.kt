/*
 * Creates, checks and opens the app's SQLite cache through Room, and hands out data-access objects
 * for its eleven tables of settings, reference content and a user row. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the tables on a new file, validates every table after
 * migrations, and on each open stores the connection, turns foreign keys on and starts the
 * invalidation tracker. The tracker, clearAllTables and dropAllTables each list the same table
 * names as createAllTables. A table added in one of these places has to be added to all of them
 * and to onValidateSchema. Each DAO is built lazily around this database instance and returned by
 * its accessor.
 */
package com.pridavo.app.data.cache

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import app.cache.dao.AppConstantsDao
import app.cache.dao.AppConstantsDaoImpl
import dao.BirthControlDao
import birthcontrol.BirthControlDaoImpl
import hormone.HormoneDao
import hormone.HormoneDaoImpl
import app.moon.data.MoonDao
import app.moon.data.MoonDaoImpl
import app.moon.data.MoonPhaseDao
import app.moon.data.MoonPhaseDaoImpl
import periodmode.PeriodModeDao
import periodmode.PeriodModeDaoImpl
import app.phase.PhaseDao
import app.phase.PhaseDaoImpl
import app.phase.PhaseElementDao
import app.phase.PhaseElementDaoImpl
import velvovel.VelvoVelDao
import app.cache.user.UserDao
import app.cache.user.UserDaoImpl
import app.zodiac.dao.ZodiacDao
import app.zodiac.dao.ZodiacDaoImpl

import java.util.Collections

/**
 * Concrete AppDatabase that Room instantiates. It supplies the open helper, the table list for
 * change tracking and the DAO accessors. The suppressions only silence warnings about casts,
 * visibility modifiers and deprecated members used below.
 */
@Suppress("unchecked_cast", "RedundantVisibilityModifier", "UNCHECKED_CAST", "DEPRECATION")
class AppDatabase_Impl : AppDatabase() {

    /**
     * Built on first access and then reused. Kotlin's lazy delegate is synchronized by default, so
     * even concurrent first calls to appConstantsDao() get a single AppConstantsDaoImpl, which is
     * handed this database.
     */
    private val appConstantsDao: AppConstantsDao by lazy {
        AppConstantsDaoImpl(this)
    }

    /**
     * Same single-instance lazy pattern: no BirthControlDaoImpl exists until birthControlDao() is
     * first called, so opening the database does not construct it.
     */
    private val birthControlDao: BirthControlDao by lazy {
        BirthControlDaoImpl(this)
    }

    /**
     * HormoneDaoImpl is handed this database, and callers share one instance for the lifetime of
     * this AppDatabase_Impl.
     */
    private val hormoneDao: HormoneDao by lazy {
        HormoneDaoImpl(this)
    }

    /**
     * moonDao and moonPhaseDao are separate instances, each created on its own first use, even
     * though the moon table references moon_phase.
     */
    private val moonDao: MoonDao by lazy {
        MoonDaoImpl(this)
    }

    private val moonPhaseDao: MoonPhaseDao by lazy {
        MoonPhaseDaoImpl(this)
    }

    private val periodModeDao: PeriodModeDao by lazy {
        PeriodModeDaoImpl(this)
    }

    /**
     * phaseDao and phaseElementDao are likewise independent lazy instances, although phase_element
     * rows depend on phase rows through a cascading foreign key.
     */
    private val phaseDao: PhaseDao by lazy {
        PhaseDaoImpl(this)
    }

    private val phaseElementDao: PhaseElementDao by lazy {
        PhaseElementDaoImpl(this)
    }

    /**
     * Lazily built like the others. The user table has the most constraints in this schema: six
     * foreign keys and nine indexes.
     */
    private val userDao: UserDao by lazy {
        UserDaoImpl(this)
    }

    private val zodiacDao: ZodiacDao by lazy {
        ZodiacDaoImpl(this)
    }

    /**
     * Room calls this while building the database, and it only assembles the helper. The file is
     * opened, created or migrated later, when the helper's database is first requested, and that
     * is when the delegate hooks below run.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 2 passed to the delegate is the schema version. A file at a lower version is
        // upgraded through the migrations in config, or dropped with dropAllTables and rebuilt if
        // destructive fallback is allowed. The two hash strings that close this object are the
        // identity hash, which must equal the value createAllTables stores, and a legacy hash
        // accepted in its place.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
                RoomOpenHelper.Delegate(2) {
            // Runs only when the file has no schema yet. moon and user declare foreign keys to
            // moon_phase and zodiac before those tables exist. SQLite accepts this because a
            // parent table is looked up only when rows are written, not when the child table is
            // created.
            public override fun createAllTables(db: SupportSQLiteDatabase) {
                // The only table whose id uses AUTOINCREMENT. When SQLite assigns an id here, it
                // never reuses the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_constants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `defaultCycleLength` INTEGER NOT NULL, `maxCycleLength` INTEGER NOT NULL, `minCycleLength` INTEGER NOT NULL, `defaultPeriodLength` INTEGER NOT NULL, `maxPeriodLength` INTEGER NOT NULL, `minPeriodLength` INTEGER NOT NULL, `defaultOvulationDay` INTEGER NOT NULL, `maxOvulationDay` INTEGER NOT NULL, `minOvulationDay` INTEGER NOT NULL, `version` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `birth_control_method` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `hormone` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `color` INTEGER, `image` TEXT, `preOvulationImage` TEXT, `postOvulationImage` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Rows are keyed by their date value, so there is one row per date. With foreign
                // keys on, deleting a moon_phase row also deletes every moon row that points at
                // it, and no moon row can name a moon_phase id that does not exist.
                db.execSQL("CREATE TABLE IF NOT EXISTS `moon` (`date` INTEGER NOT NULL, `moonPhaseId` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`date`), FOREIGN KEY(`moonPhaseId`) REFERENCES `moon_phase`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Lets SQLite find the moon rows for a phase, including during the cascade,
                // without scanning the whole table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_moon_moonPhaseId` ON `moon` (`moonPhaseId`)");
                // moon_phase is the parent of moon and of three user columns. Besides id, only
                // dayIndex and version are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `moon_phase` (`id` INTEGER NOT NULL, `title` TEXT, `shortTitle` TEXT, `birthDescription` TEXT, `phaseType` TEXT, `dayIndex` INTEGER NOT NULL, `image` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `period_mode` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `phase` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT, `description` TEXT, `color` INTEGER, `image` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Each phase_element belongs to one phase, and deleting that phase deletes its
                // elements. The index created next serves that lookup.
                db.execSQL("CREATE TABLE IF NOT EXISTS `phase_element` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `phaseId` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`phaseId`) REFERENCES `phase`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phase_element_phaseId` ON `phase_element` (`phaseId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `usage_purpose` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // All six foreign keys use SET NULL. Deleting a moon_phase or zodiac row keeps the
                // user row and clears only the columns that pointed at it, which works because all
                // six columns are nullable.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `username` TEXT, `firstName` TEXT, `lastName` TEXT, `birthdate` INTEGER, `periodLength` INTEGER NOT NULL, `cycleLength` INTEGER NOT NULL, `ovulationDay` INTEGER NOT NULL, `periodModeId` INTEGER, `birthControlMethodId` INTEGER, `velvoVelId` INTEGER, `isPregnant` INTEGER, `referralCode` TEXT, `onboardingComplete` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, `birthMoonPhaseId` INTEGER, `periodStartMoonPhaseId` INTEGER, `ovulationMoonPhaseId` INTEGER, `birthZodiacId` INTEGER, `birthMoonZodiacId` INTEGER, `periodStartMoonZodiacId` INTEGER, `version` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `color` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`birthMoonPhaseId`) REFERENCES `moon_phase`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`periodStartMoonPhaseId`) REFERENCES `moon_phase`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`ovulationMoonPhaseId`) REFERENCES `moon_phase`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`birthZodiacId`) REFERENCES `zodiac`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`birthMoonZodiacId`) REFERENCES `zodiac`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`periodStartMoonZodiacId`) REFERENCES `zodiac`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
                // periodModeId, birthControlMethodId and velvoVelId are indexed but have no
                // foreign key, so SQLite never checks that they point at existing rows.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_periodModeId` ON `user` (`periodModeId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_birthControlMethodId` ON `user` (`birthControlMethodId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_velvoVelId` ON `user` (`velvoVelId`)");
                // This index and the five after it cover the six foreign-key columns. When a
                // moon_phase or zodiac row is deleted, SQLite finds the user rows to clear through
                // an index.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_birthMoonPhaseId` ON `user` (`birthMoonPhaseId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_periodStartMoonPhaseId` ON `user` (`periodStartMoonPhaseId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_ovulationMoonPhaseId` ON `user` (`ovulationMoonPhaseId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_birthZodiacId` ON `user` (`birthZodiacId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_birthMoonZodiacId` ON `user` (`birthMoonZodiacId`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_user_periodStartMoonZodiacId` ON `user` (`periodStartMoonZodiacId`)");
                // Every column except image is NOT NULL, so inserts must supply title,
                // description, birthDescription, startDate and endDate.
                db.execSQL("CREATE TABLE IF NOT EXISTS `zodiac` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `birthDescription` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `image` TEXT, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's own bookkeeping table. It holds a single row with id 42, and that row's
                // identity_hash is compared with the schema this class expects whenever the file
                // is opened.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored string equals the first hash passed to RoomOpenHelper. If the two
                // differ on an existing file, Room refuses to open it rather than read data under
                // a different schema. INSERT OR REPLACE overwrites any row already at id 42.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35d404a5b1d0f4ec1900f5ded008a7fc')");
            }

            // Used for destructive fallback, before createAllTables rebuilds the schema. It drops
            // the same eleven tables but keeps room_master_table, whose row createAllTables then
            // overwrites. Afterwards each registered callback's onDestructiveMigration sees the
            // emptied file.
            public override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `app_constants`");
                db.execSQL("DROP TABLE IF EXISTS `birth_control_method`");
                db.execSQL("DROP TABLE IF EXISTS `hormone`");
                db.execSQL("DROP TABLE IF EXISTS `moon`");
                db.execSQL("DROP TABLE IF EXISTS `moon_phase`");
                db.execSQL("DROP TABLE IF EXISTS `period_mode`");
                db.execSQL("DROP TABLE IF EXISTS `phase`");
                db.execSQL("DROP TABLE IF EXISTS `phase_element`");
                db.execSQL("DROP TABLE IF EXISTS `usage_purpose`");
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `zodiac`");
                // mCallbacks is read once into a local and may be null when no callbacks were
                // registered in the builder. The same null check guards onCreate and onOpen.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    val _size: Int = _callbacks.size
                    for (_i in 0 until _size) {
                        _callbacks.get(_i).onDestructiveMigration(db)
                    }
                }
            }

            // Runs after createAllTables on a brand-new file only. It forwards to each registered
            // callback in list order, for example so a callback can seed rows, and it does not run
            // on later opens.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    val _size: Int = _callbacks.size
                    for (_i in 0 until _size) {
                        _callbacks.get(_i).onCreate(db)
                    }
                }
            }

            // Runs on every open, after any create or migration. mDatabase is set first so the
            // tracker and the callbacks reached below see this connection.
            public override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // SQLite starts each connection with foreign keys off. Without this line the
                // CASCADE and SET NULL rules declared above would not fire, and rows with dangling
                // ids could be written. It comes before the callbacks so they also run with
                // enforcement on.
                db.execSQL("PRAGMA foreign_keys = ON")
                // Starts change tracking on this connection, so writes to the tables named in
                // createInvalidationTracker can notify observers.
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    val _size: Int = _callbacks.size
                    for (_i in 0 until _size) {
                        _callbacks.get(_i).onOpen(db)
                    }
                }
            }

            // Runs before migrations and removes any full-text-search sync triggers on the file.
            // No table in this schema is declared as a full-text table.
            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Compares every table on disk with the schema expected from its entity.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each Column gives the name, SQL type, not-null flag, primary-key position,
                // default value and origin. In every table here id alone has position 1; every
                // other column has 0, meaning it is not part of the key.
                val _columnsAppConstants: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(11)
                _columnsAppConstants.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("defaultCycleLength", TableInfo.Column("defaultCycleLength",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("maxCycleLength", TableInfo.Column("maxCycleLength",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("minCycleLength", TableInfo.Column("minCycleLength",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("defaultPeriodLength",
                        TableInfo.Column("defaultPeriodLength", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("maxPeriodLength", TableInfo.Column("maxPeriodLength",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("minPeriodLength", TableInfo.Column("minPeriodLength",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("defaultOvulationDay",
                        TableInfo.Column("defaultOvulationDay", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("maxOvulationDay", TableInfo.Column("maxOvulationDay",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("minOvulationDay", TableInfo.Column("minOvulationDay",
                        "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConstants.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // Empty sets mean the app_constants table on disk must also have no foreign keys
                // and no indexes. Adding either there without adding it here fails validation.
                val _foreignKeysAppConstants: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAppConstants: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoAppConstants: TableInfo = TableInfo("app_constants",
                        _columnsAppConstants, _foreignKeysAppConstants, _indicesAppConstants)
                // Reads the table as it exists in the file, and equals then compares the columns,
                // foreign keys and indexes with the expected TableInfo. A table absent from the
                // file reads back with no columns and so never matches.
                val _existingAppConstants: TableInfo = TableInfo.read(db, "app_constants")
                // Validation stops at the first mismatch, so later tables go unchecked. The
                // message names the table and its entity class and prints both schemas, and Room
                // raises an error with it.
                if (!_infoAppConstants.equals(_existingAppConstants)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "app_constants(com.pridavo.app.data.source.appconstants.local.model.AppConstantsEntity).\n"
                                    + " Expected:\n" + _infoAppConstants + "\n" + " Found:\n" +
                                    _existingAppConstants)
                }
                val _columnsBirthControlMethod: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                // These flags mirror the CREATE statement: type and version are NOT NULL and title
                // is nullable. Changing one side only makes validation fail on the next migrated
                // file.
                _columnsBirthControlMethod.put("id", TableInfo.Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBirthControlMethod.put("type", TableInfo.Column("type", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBirthControlMethod.put("title", TableInfo.Column("title", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBirthControlMethod.put("version", TableInfo.Column("version", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBirthControlMethod: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesBirthControlMethod: HashSet<TableInfo.Index> =
                        HashSet<TableInfo.Index>(0)
                val _infoBirthControlMethod: TableInfo = TableInfo("birth_control_method",
                        _columnsBirthControlMethod, _foreignKeysBirthControlMethod,
                        _indicesBirthControlMethod)
                val _existingBirthControlMethod: TableInfo = TableInfo.read(db,
                        "birth_control_method")
                if (!_infoBirthControlMethod.equals(_existingBirthControlMethod)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "birth_control_method(com.pridavo.app.data.source.birthcontrol.local.model.BirthControlMethodEntity).\n"
                                    + " Expected:\n" + _infoBirthControlMethod + "\n" + " Found:\n"
                                    + _existingBirthControlMethod)
                }
                // Only id and version are required in hormone; every descriptive and image column
                // is nullable, matching its CREATE statement.
                val _columnsHormone: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(8)
                _columnsHormone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("color", TableInfo.Column("color", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("preOvulationImage", TableInfo.Column("preOvulationImage",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("postOvulationImage", TableInfo.Column("postOvulationImage",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsHormone.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysHormone: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesHormone: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoHormone: TableInfo = TableInfo("hormone", _columnsHormone,
                        _foreignKeysHormone, _indicesHormone)
                val _existingHormone: TableInfo = TableInfo.read(db, "hormone")
                if (!_infoHormone.equals(_existingHormone)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "hormone(com.pridavo.app.data.source.hormone.local.model.HormoneEntity).\n"
                                    + " Expected:\n" + _infoHormone + "\n" + " Found:\n" +
                                    _existingHormone)
                }
                // Three columns with date as the primary key. The foreign key and index expected
                // below must match, names included, what createAllTables declared for moon.
                val _columnsMoon: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(3)
                _columnsMoon.put("date", TableInfo.Column("date", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMoon.put("moonPhaseId", TableInfo.Column("moonPhaseId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoon.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMoon: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                // The arguments are the parent table, the action on delete, the action on update,
                // the child columns and the parent columns. CASCADE and NO ACTION must match the
                // ON DELETE and ON UPDATE clauses used when the table was created.
                _foreignKeysMoon.add(TableInfo.ForeignKey("moon_phase", "CASCADE", "NO ACTION",
                        listOf("moonPhaseId"), listOf("id")))
                val _indicesMoon: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                // The arguments are the index name, the unique flag, the columns and their sort
                // orders. false marks a plain, non-unique index, and the name must equal the one
                // in the CREATE INDEX statement.
                _indicesMoon.add(TableInfo.Index("index_moon_moonPhaseId", false, listOf("moonPhaseId"),
                        listOf("ASC")))
                val _infoMoon: TableInfo = TableInfo("moon", _columnsMoon, _foreignKeysMoon,
                        _indicesMoon)
                val _existingMoon: TableInfo = TableInfo.read(db, "moon")
                if (!_infoMoon.equals(_existingMoon)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "moon(com.pridavo.app.data.source.moon.local.model.MoonEntity).\n" +
                                    " Expected:\n" + _infoMoon + "\n" + " Found:\n" +
                                    _existingMoon)
                }
                // Eight columns. Apart from id and version, dayIndex is the only required column.
                val _columnsMoonPhase: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(8)
                _columnsMoonPhase.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("shortTitle", TableInfo.Column("shortTitle", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("birthDescription", TableInfo.Column("birthDescription",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("phaseType", TableInfo.Column("phaseType", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("dayIndex", TableInfo.Column("dayIndex", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMoonPhase.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMoonPhase: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesMoonPhase: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoMoonPhase: TableInfo = TableInfo("moon_phase", _columnsMoonPhase,
                        _foreignKeysMoonPhase, _indicesMoonPhase)
                val _existingMoonPhase: TableInfo = TableInfo.read(db, "moon_phase")
                if (!_infoMoonPhase.equals(_existingMoonPhase)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "moon_phase(com.pridavo.app.data.source.moon.local.model.MoonPhaseEntity).\n"
                                    + " Expected:\n" + _infoMoonPhase + "\n" + " Found:\n" +
                                    _existingMoonPhase)
                }
                // Unlike birth_control_method, period_mode declares its title NOT NULL, so the
                // expected column sets the not-null flag to true.
                val _columnsPeriodMode: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsPeriodMode.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPeriodMode.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPeriodMode.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPeriodMode.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPeriodMode: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesPeriodMode: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoPeriodMode: TableInfo = TableInfo("period_mode", _columnsPeriodMode,
                        _foreignKeysPeriodMode, _indicesPeriodMode)
                val _existingPeriodMode: TableInfo = TableInfo.read(db, "period_mode")
                if (!_infoPeriodMode.equals(_existingPeriodMode)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "period_mode(com.pridavo.app.data.source.period.mode.local.model.PeriodModeEntity).\n"
                                    + " Expected:\n" + _infoPeriodMode + "\n" + " Found:\n" +
                                    _existingPeriodMode)
                }
                // In phase, type is required and the descriptive columns are nullable. phase has
                // no foreign keys of its own; phase_element points at it.
                val _columnsPhase: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(7)
                _columnsPhase.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhase.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhase.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhase.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhase.put("color", TableInfo.Column("color", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhase.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhase.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhase: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPhase: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoPhase: TableInfo = TableInfo("phase", _columnsPhase,
                        _foreignKeysPhase, _indicesPhase)
                val _existingPhase: TableInfo = TableInfo.read(db, "phase")
                if (!_infoPhase.equals(_existingPhase)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "phase(com.pridavo.app.data.source.phase.local.model.PhaseEntity).\n"
                                    + " Expected:\n" + _infoPhase + "\n" + " Found:\n" +
                                    _existingPhase)
                }
                val _columnsPhaseElement: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(5)
                _columnsPhaseElement.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhaseElement.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPhaseElement.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhaseElement.put("phaseId", TableInfo.Column("phaseId", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPhaseElement.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPhaseElement: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(1)
                // Mirrors the CASCADE rule on phase_element.phaseId, under which deleting a phase
                // removes its elements.
                _foreignKeysPhaseElement.add(TableInfo.ForeignKey("phase", "CASCADE", "NO ACTION",
                        listOf("phaseId"), listOf("id")))
                val _indicesPhaseElement: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesPhaseElement.add(TableInfo.Index("index_phase_element_phaseId", false,
                        listOf("phaseId"), listOf("ASC")))
                val _infoPhaseElement: TableInfo = TableInfo("phase_element", _columnsPhaseElement,
                        _foreignKeysPhaseElement, _indicesPhaseElement)
                val _existingPhaseElement: TableInfo = TableInfo.read(db, "phase_element")
                if (!_infoPhaseElement.equals(_existingPhaseElement)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "phase_element(com.pridavo.app.data.source.phase.local.model.PhaseElementEntity).\n"
                                    + " Expected:\n" + _infoPhaseElement + "\n" + " Found:\n" +
                                    _existingPhaseElement)
                }
                // The usage_purpose table is checked under VelvoVel names. Its expected shape
                // matches period_mode: id, a required type and title, and version.
                val _columnsVelvoVel: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(4)
                _columnsVelvoVel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsVelvoVel.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsVelvoVel.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsVelvoVel.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVelvoVel: HashSet<TableInfo.ForeignKey> =
                        HashSet<TableInfo.ForeignKey>(0)
                val _indicesVelvoVel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoVelvoVel: TableInfo = TableInfo("usage_purpose", _columnsVelvoVel,
                        _foreignKeysVelvoVel, _indicesVelvoVel)
                val _existingVelvoVel: TableInfo = TableInfo.read(db, "usage_purpose")
                if (!_infoVelvoVel.equals(_existingVelvoVel)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "usage_purpose(com.pridavo.app.data.source.velvovel.local.model.VelvoVelEntity).\n"
                                    + " Expected:\n" + _infoVelvoVel + "\n" + " Found:\n" +
                                    _existingVelvoVel)
                }
                // 25 expected columns, matching the 25 in the user CREATE statement. The capacity
                // argument is only a sizing hint for the map.
                val _columnsUser: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(25)
                _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("username", TableInfo.Column("username", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("birthdate", TableInfo.Column("birthdate", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("periodLength", TableInfo.Column("periodLength", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("cycleLength", TableInfo.Column("cycleLength", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("ovulationDay", TableInfo.Column("ovulationDay", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("periodModeId", TableInfo.Column("periodModeId", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("birthControlMethodId",
                        TableInfo.Column("birthControlMethodId", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("velvoVelId", TableInfo.Column("velvoVelId", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("isPregnant", TableInfo.Column("isPregnant", "INTEGER", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("referralCode", TableInfo.Column("referralCode", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // onboardingComplete and timeZone are required, like the three length and day
                // fields above. Most other profile fields are nullable.
                _columnsUser.put("onboardingComplete",
                        TableInfo.Column("onboardingComplete", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("birthMoonPhaseId", TableInfo.Column("birthMoonPhaseId", "INTEGER",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("periodStartMoonPhaseId",
                        TableInfo.Column("periodStartMoonPhaseId", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("ovulationMoonPhaseId",
                        TableInfo.Column("ovulationMoonPhaseId", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("birthZodiacId", TableInfo.Column("birthZodiacId", "INTEGER", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("birthMoonZodiacId", TableInfo.Column("birthMoonZodiacId",
                        "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("periodStartMoonZodiacId",
                        TableInfo.Column("periodStartMoonZodiacId", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUser.put("color", TableInfo.Column("color", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // Six foreign keys, all SET NULL on delete: three point to moon_phase and three to
                // zodiac.
                val _foreignKeysUser: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(6)
                _foreignKeysUser.add(TableInfo.ForeignKey("moon_phase", "SET NULL", "NO ACTION",
                        listOf("birthMoonPhaseId"), listOf("id")))
                _foreignKeysUser.add(TableInfo.ForeignKey("moon_phase", "SET NULL", "NO ACTION",
                        listOf("periodStartMoonPhaseId"), listOf("id")))
                _foreignKeysUser.add(TableInfo.ForeignKey("moon_phase", "SET NULL", "NO ACTION",
                        listOf("ovulationMoonPhaseId"), listOf("id")))
                _foreignKeysUser.add(TableInfo.ForeignKey("zodiac", "SET NULL", "NO ACTION",
                        listOf("birthZodiacId"), listOf("id")))
                _foreignKeysUser.add(TableInfo.ForeignKey("zodiac", "SET NULL", "NO ACTION",
                        listOf("birthMoonZodiacId"), listOf("id")))
                _foreignKeysUser.add(TableInfo.ForeignKey("zodiac", "SET NULL", "NO ACTION",
                        listOf("periodStartMoonZodiacId"), listOf("id")))
                // Nine indexes: one for each of the six foreign-key columns, plus periodModeId,
                // birthControlMethodId and velvoVelId.
                val _indicesUser: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(9)
                _indicesUser.add(TableInfo.Index("index_user_periodModeId", false,
                        listOf("periodModeId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_birthControlMethodId", false,
                        listOf("birthControlMethodId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_velvoVelId", false,
                        listOf("velvoVelId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_birthMoonPhaseId", false,
                        listOf("birthMoonPhaseId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_periodStartMoonPhaseId", false,
                        listOf("periodStartMoonPhaseId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_ovulationMoonPhaseId", false,
                        listOf("ovulationMoonPhaseId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_birthZodiacId", false,
                        listOf("birthZodiacId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_birthMoonZodiacId", false,
                        listOf("birthMoonZodiacId"), listOf("ASC")))
                _indicesUser.add(TableInfo.Index("index_user_periodStartMoonZodiacId", false,
                        listOf("periodStartMoonZodiacId"), listOf("ASC")))
                val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser,
                        _indicesUser)
                val _existingUser: TableInfo = TableInfo.read(db, "user")
                if (!_infoUser.equals(_existingUser)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "user(com.pridavo.app.data.source.user.local.model.UserEntity).\n" +
                                    " Expected:\n" + _infoUser + "\n" + " Found:\n" +
                                    _existingUser)
                }
                // Every zodiac column except image is required, matching the NOT NULL list in its
                // CREATE statement.
                val _columnsZodiac: HashMap<String, TableInfo.Column> = HashMap<String,
                        TableInfo.Column>(8)
                _columnsZodiac.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("description", TableInfo.Column("description", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("birthDescription", TableInfo.Column("birthDescription", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("startDate", TableInfo.Column("startDate", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("endDate", TableInfo.Column("endDate", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("image", TableInfo.Column("image", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsZodiac.put("version", TableInfo.Column("version", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysZodiac: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesZodiac: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoZodiac: TableInfo = TableInfo("zodiac", _columnsZodiac,
                        _foreignKeysZodiac, _indicesZodiac)
                val _existingZodiac: TableInfo = TableInfo.read(db, "zodiac")
                if (!_infoZodiac.equals(_existingZodiac)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "zodiac(com.pridavo.app.data.source.zodiac.local.model.ZodiacEntity).\n"
                                    + " Expected:\n" + _infoZodiac + "\n" + " Found:\n" +
                                    _existingZodiac)
                }
                // Reached only when all eleven tables match; Room then goes on to finish opening
                // the file.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "35d404a5b1d0f4ec1900f5ded008a7fc", "84982bf6db212df91e4aac8948dfa28e")
        // The file name comes from config; in the SupportSQLite API a null name means an in-memory
        // database. The callback built above turns this helper's open events into the delegate's
        // create, migrate and validate steps.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory in config decides which SQLite implementation backs the helper; this class
        // never opens the file directly.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Empties every table in one transaction and keeps the schema. assertNotMainThread throws on
     * the main thread unless the builder allowed main-thread queries.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Defers foreign-key checks until commit, so the deletes may run in any order. Once
            // all eleven tables are empty, no reference is left to violate.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `app_constants`")
            _db.execSQL("DELETE FROM `birth_control_method`")
            _db.execSQL("DELETE FROM `hormone`")
            _db.execSQL("DELETE FROM `moon`")
            _db.execSQL("DELETE FROM `moon_phase`")
            _db.execSQL("DELETE FROM `period_mode`")
            _db.execSQL("DELETE FROM `phase`")
            _db.execSQL("DELETE FROM `phase_element`")
            _db.execSQL("DELETE FROM `usage_purpose`")
            _db.execSQL("DELETE FROM `user`")
            _db.execSQL("DELETE FROM `zodiac`")
            // Reached only if every DELETE succeeded. If one throws, endTransaction in the finally
            // block rolls all of them back.
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Copies the write-ahead log into the main file. The cursor is closed at once because
            // only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while the caller still
            // holds an outer one. Otherwise it rebuilds the file and releases the space the
            // deleted rows used.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Lists the tables whose writes notify observers, and the names must match those
     * createAllTables creates. There are no full-text shadow tables and no views, so both maps are
     * empty.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_constants",
                "birth_control_method", "hormone", "moon", "moon_phase", "period_mode", "phase",
                "phase_element", "usage_purpose", "user", "zodiac")
    }

    /**
     * Maps each DAO interface to the type converters it needs. Every list is empty, so no DAO
     * needs a converter instance added through the builder.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
                List<Class<*>>>()
        _typeConvertersMap.put(AppConstantsDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BirthControlDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(HormoneDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(MoonDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(MoonPhaseDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PeriodModeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PhaseDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PhaseElementDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(VelvoVelDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ZodiacDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * An empty set: no auto-migration needs a spec object.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
                AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations exist, so moving an older file to version 2 depends on the migrations in
     * config or on destructive fallback.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: List<Migration> = ArrayList<Migration>()
        return _autoMigrations
    }

    /**
     * Returns the lazy field. The first call constructs AppConstantsDaoImpl, and every later call
     * returns that same instance.
     */
    public override fun appConstantsDao(): AppConstantsDao {
        return appConstantsDao
    }

    /**
     * Like appConstantsDao(), each accessor from here down only returns its lazy field, so
     * repeated calls are cheap and never create a second DAO.
     */
    public override fun birthControlDao(): BirthControlDao {
        return birthControlDao
    }

    public override fun hormoneDao(): HormoneDao {
        return hormoneDao
    }

    public override fun moonDao(): MoonDao {
        return moonDao
    }

    public override fun moonPhaseDao(): MoonPhaseDao {
        return moonPhaseDao
    }

    public override fun periodModeDao(): PeriodModeDao {
        return periodModeDao
    }

    public override fun phaseDao(): PhaseDao {
        return phaseDao
    }

    public override fun phaseElementDao(): PhaseElementDao {
        return phaseElementDao
    }

    /**
     * Returns the shared UserDaoImpl built on the first call.
     */
    public override fun userDao(): UserDao {
        return userDao
    }

    /**
     * Returns the shared ZodiacDaoImpl. Rows in zodiac are the parents of three nullable user
     * columns.
     */
    public override fun zodiacDao(): ZodiacDao {
        return zodiacDao
    }
}

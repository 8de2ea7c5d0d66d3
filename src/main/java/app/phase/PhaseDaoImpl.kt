/*
 * Room data access for the phase table. It writes PhaseEntity rows with insert-or-replace, and it
 * maps raw queries to an integer, a row-found flag or a list of entities. The suspend methods hand
 * their work to CoroutinesRoom.execute, while getAllPhases blocks the calling thread. getAllPhases
 * reads its cursor in two passes: it first gathers the phase ids into a LongSparseArray of empty
 * lists, then has the relationship fetcher fill those lists from phase_element before it builds
 * each PhaseRelationEntity. Every query and transaction goes through the one __db handle.
 */
package app.phase

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.util.appendPlaceholders
import androidx.collection.LongSparseArray
import androidx.sqlite.db.SupportSQLiteQuery
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pridavo.app.data.cache.AppDatabase
import phase.PhaseElementEntity
import phase.PhaseEntity
import phase.PhaseRelationEntity
import java.util.ArrayList
import java.util.concurrent.Callable

class PhaseDaoImpl(
    db: AppDatabase,
) : PhaseDao() {

    /**
     * Same object as the constructor's db, typed as RoomDatabase; the insertion adapter is built
     * on that same database.
     */
    @JvmField
    val __db: RoomDatabase = db

    /**
     * Reused by every insertAll call. INSERT OR REPLACE replaces a row that collides on a key
     * instead of failing, so writing a phase again overwrites the stored one.
     */
    @JvmField
    val __insertionAdapterOfPhaseEntity: EntityInsertionAdapter<PhaseEntity> = object :
        EntityInsertionAdapter<PhaseEntity>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `phase` (`id`,`type`,`title`,`description`,`color`,`image`,`version`) VALUES (?,?,?,?,?,?,?)"

        // Positions 1 to 7 follow the column list in createQuery, so reordering one requires
        // reordering the other. Nullable fields bind SQL NULL, while id and version are always
        // bound as longs.
        override fun bind(statement: SupportSQLiteStatement, entity: PhaseEntity) {
            statement.bindLong(1, entity.id.toLong())
            if (entity.type == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, entity.type)
            }
            if (entity.title == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, entity.title)
            }
            if (entity.description == null) {
                statement.bindNull(4)
            } else {
                statement.bindString(4, entity.description)
            }
            val _tmpColor: Int? = entity.color
            if (_tmpColor == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpColor.toLong())
            }
            if (entity.image == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, entity.image)
            }
            statement.bindLong(7, entity.version.toLong())
        }
    }

    // Columns missing from the cursor fall back to null or 0.
    fun __entityCursorConverterPhaseEntity(cursor: Cursor): PhaseEntity {
        // getColumnIndex gives -1 for an absent column, and each branch below checks for that
        // before reading. If type is absent or NULL, checkNotNull throws IllegalStateException, so
        // any query passed through this converter must select type.
        val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
        val _cursorIndexOfType: Int = getColumnIndex(cursor, "type")
        val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndex(cursor, "description")
        val _cursorIndexOfColor: Int = getColumnIndex(cursor, "color")
        val _cursorIndexOfImage: Int = getColumnIndex(cursor, "image")
        val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
        val _tmpId: Int
        if (_cursorIndexOfId == -1) {
            _tmpId = 0
        } else {
            _tmpId = cursor.getInt(_cursorIndexOfId)
        }
        val _tmpType: String?
        if (_cursorIndexOfType == (-1) || cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null
        } else {
            _tmpType = cursor.getString(_cursorIndexOfType)
        }
        val _tmpTitle: String?
        if (_cursorIndexOfTitle == (-1) || cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null
        } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle)
        }
        val _tmpDescription: String?
        if (_cursorIndexOfDescription == (-1) || cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
        } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpColor: Int?
        if (_cursorIndexOfColor == (-1) || cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null
        } else {
            _tmpColor = cursor.getInt(_cursorIndexOfColor)
        }
        val _tmpImage: String?
        if (_cursorIndexOfImage == (-1) || cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null
        } else {
            _tmpImage = cursor.getString(_cursorIndexOfImage)
        }
        val _tmpVersion: Int
        if (_cursorIndexOfVersion == (-1)) {
            _tmpVersion = 0
        } else {
            _tmpVersion = cursor.getInt(_cursorIndexOfVersion)
        }
        return PhaseEntity(id = _tmpId, version = _tmpVersion, color = _tmpColor, type = checkNotNull(_tmpType), title = _tmpTitle,
            description = _tmpDescription, image = _tmpImage)
    }

    /**
     * Reads column 0 of the first row as an Int; an empty result or a NULL value gives null. For
     * example, SELECT COUNT(*) FROM phase yields the row count. The false flag runs the query
     * outside a transaction, and the CancellationSignal lets coroutine cancellation interrupt it.
     */
    override suspend fun queryRaw(rawQuery: SupportSQLiteQuery): Int? = CoroutinesRoom.execute(__db, false,
        CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, rawQuery, false, null)
            try {
                if (_cursor.moveToFirst()) {
                    if (_cursor.isNull(0)) null else _cursor.getInt(0)
                } else {
                    null
                }
            } finally {
                _cursor.close()
            }
        })

    // Runs the query and reports whether it returned a row.
    override suspend fun executeRaw(data: SupportSQLiteQuery): Any? = CoroutinesRoom.execute(__db, false,
        CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, data, false, null)
            try {
                _cursor.moveToFirst()
            } finally {
                _cursor.close()
            }
        })

    /**
     * Maps each row through the tolerant converter, so a query may select only some columns as
     * long as it includes type. The list is pre-sized to the row count and is empty when no row
     * matches.
     */
    override suspend fun queryRawList(data: SupportSQLiteQuery): List<PhaseEntity> = CoroutinesRoom.execute(__db,
        false, CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, data, false, null)
            try {
                val _result: MutableList<PhaseEntity> = ArrayList<PhaseEntity>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    _result.add(__entityCursorConverterPhaseEntity(_cursor))
                }
                _result
            } finally {
                _cursor.close()
            }
        })

    /**
     * Runs inside a transaction, so either all rows are written or, if any insert throws, none
     * are. endTransaction in the finally block rolls back unless setTransactionSuccessful was
     * reached.
     */
    override suspend fun insertAll(data: List<PhaseEntity>): Any = CoroutinesRoom.execute(__db, true,
        Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPhaseEntity.insert(data)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    )

    /**
     * Blocking rather than suspend; assertNotSuspendingTransaction rejects calls made inside a
     * suspending Room transaction. The explicit transaction covers both the phase read and the
     * element fetch, so both read the same database state.
     */
    override fun getAllPhases(): ArrayList<PhaseRelationEntity> {
        val _sql: String = "SELECT * FROM phase"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, true, null)
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException for a missing column,
                // unlike the converter's fallback; with SELECT * every column is expected to be
                // present.
                val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
                val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                val _cursorIndexOfDescription: Int =
                    getColumnIndexOrThrow(_cursor, "description")
                val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
                val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_cursor, "image")
                val _cursorIndexOfVersion: Int =
                    getColumnIndexOrThrow(_cursor, "version")
                // First pass: creates one empty list per distinct phase id, keyed by the id as a
                // long. The containsKey check stops a repeated id from replacing a list that
                // already exists.
                val _collectionElements: LongSparseArray<ArrayList<PhaseElementEntity>> =
                    LongSparseArray()
                while (_cursor.moveToNext()) {
                    val _tmpKey: Long
                    _tmpKey = _cursor.getLong(_cursorIndexOfId)
                    if (!_collectionElements.containsKey(_tmpKey)) {
                        _collectionElements.put(_tmpKey, ArrayList<PhaseElementEntity>())
                    }
                }
                // Rewinds to before the first row. Without this, the second moveToNext loop would
                // start past the end and return an empty result.
                _cursor.moveToPosition(-1)
                // Fills the lists inside _collectionElements in place; a phase with no elements
                // keeps its empty list.
                __fetchRelationshipPhaseElementAscomAppAppPhasePhaseElementEntity(_collectionElements)
                val _result: ArrayList<PhaseRelationEntity> = ArrayList<PhaseRelationEntity>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    val _item: PhaseRelationEntity
                    val _tmpPhaseEntity: PhaseEntity
                    val _tmpId: Int
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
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
                    val _tmpImage: String?
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage)
                    }
                    val _tmpVersion: Int
                    _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                    // A NULL type makes checkNotNull throw, which aborts the call and ends the
                    // transaction without marking it successful.
                    _tmpPhaseEntity =
                        PhaseEntity(id = _tmpId, version = _tmpVersion, color = _tmpColor, type = checkNotNull(_tmpType), title = _tmpTitle,
                            description = _tmpDescription, image = _tmpImage)
                    val _tmpElementsCollection: ArrayList<PhaseElementEntity>
                    val _tmpKey_1: Long
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId)
                    // Every id read here was added as a key in the first pass, so the lookup finds
                    // that phase's list. Two rows with the same id share one list object.
                    _tmpElementsCollection = _collectionElements.get(_tmpKey_1)!!
                    _item = PhaseRelationEntity(_tmpPhaseEntity, _tmpElementsCollection)
                    _result.add(_item)
                }
                // Marked successful just before returning, and the outer finally then commits. An
                // earlier throw skips this line, and endTransaction rolls back.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Appends to each list in _map the phase_element rows whose phaseId equals that list's key. It
     * adds to the existing lists rather than replacing them, which is how getAllPhases sees the
     * results.
     */
    fun __fetchRelationshipPhaseElementAscomAppAppPhasePhaseElementEntity(
        _map: LongSparseArray<ArrayList<PhaseElementEntity>>,
    ) {
        // An empty map would yield an IN () clause with no placeholders, so the method returns
        // without querying.
        if (_map.isEmpty()) {
            return
        }
        // Too many keys for one statement: fetch in chunks.
        if (_map.size() > 999) {
            // The helper splits the keys into smaller maps that hold the same list objects and
            // calls this method on each one, so each statement stays within 999 placeholders while
            // elements still land in the caller's lists.
            recursiveFetchLongSparseArray(_map, true) { _tmpInnerMap: LongSparseArray<ArrayList<PhaseElementEntity>> ->
                __fetchRelationshipPhaseElementAscomAppAppPhasePhaseElementEntity(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append(
            "SELECT `id`,`title`,`description`,`phaseId`,`version` FROM `phase_element` WHERE `phaseId` IN (")
        val _inputSize: Int = _map.size()
        // Adds one placeholder per key; with 3 keys the SQL ends in IN (?,?,?) and _argCount is 3.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Binds keys in the array's ascending key order, starting at parameter 1 because SQLite
        // parameters are 1-based.
        for (i in 0..(_map.size() - 1)) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "phaseId")
            // Without a phaseId column no row can be matched to a list, so the lists stay as they
            // are.
            if (_itemKeyIndex == (-1)) {
                return
            }
            // Column positions follow the SELECT list above.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfTitle: Int = 1
            val _cursorIndexOfDescription: Int = 2
            val _cursorIndexOfPhaseId: Int = 3
            val _cursorIndexOfVersion: Int = 4
            while (_cursor.moveToNext()) {
                val _tmpKey: Long = _cursor.getLong(_itemKeyIndex)
                // Skips rows whose phaseId has no list in the map.
                val _tmpRelation: ArrayList<PhaseElementEntity>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: PhaseElementEntity
                    val _tmpId: Int
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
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
                    val _tmpPhaseId: Int
                    _tmpPhaseId = _cursor.getInt(_cursorIndexOfPhaseId)
                    _item_1 = PhaseElementEntity(title = _tmpTitle, id = _tmpId, phaseId = _tmpPhaseId, description = _tmpDescription)
                    // The constructor takes no index, so index is set afterwards from the version
                    // column, matching how the element insertion writes index into version.
                    _item_1.index = _cursor.getInt(_cursorIndexOfVersion)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            // Closed in finally, including on the early return above.
            _cursor.close()
        }
    }
}

/*
 * Room data access for the phase_element table. It writes PhaseElementEntity rows with
 * insert-or-replace, and it maps raw queries to an integer, a row-found flag or a list of
 * entities. The suspend methods run through CoroutinesRoom.execute on the shared __db handle. The
 * entity's index property is stored in the version column on write and read back from it, so the
 * two must stay paired.
 */
package app.phase

import androidx.room.CoroutinesRoom
import androidx.room.util.query
import androidx.room.util.getColumnIndex
import androidx.sqlite.db.SupportSQLiteQuery
import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.pridavo.app.data.cache.AppDatabase
import phase.PhaseElementEntity
import java.util.ArrayList
import java.util.concurrent.Callable

class PhaseElementDaoImpl(
    db: AppDatabase,
) : PhaseElementDao() {

    @JvmField
    val __db: RoomDatabase = db

    @JvmField
    val __insertionAdapterOfPhaseElementEntity: EntityInsertionAdapter<PhaseElementEntity> =
        object :
            EntityInsertionAdapter<PhaseElementEntity>(db) {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `phase_element` (`title`,`id`,`phaseId`,`description`,`version`) VALUES (?,?,?,?,?)"

            // Positions follow the column list in createQuery, not the entity's field order: title
            // is 1, id 2, phaseId 3, description 4, and index goes to the version column at 5.
            // Only title and description can bind NULL.
            override fun bind(statement: SupportSQLiteStatement, entity: PhaseElementEntity) {
                if (entity.title == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, entity.title)
                }
                statement.bindLong(2, entity.id.toLong())
                statement.bindLong(3, entity.phaseId.toLong())
                if (entity.description == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, entity.description)
                }
                statement.bindLong(5, entity.index.toLong())
            }
        }

    // Columns missing from the cursor fall back to null or 0; a missing version keeps the default.
    fun __entityCursorConverterPhaseElementEntity(cursor: Cursor): PhaseElementEntity {
        // No column is required here, so unlike the phase converter, which needs type, no check in
        // this method throws for a column the query left out.
        val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
        val _cursorIndexOfTitle: Int = getColumnIndex(cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndex(cursor, "description")
        val _cursorIndexOfPhaseId: Int = getColumnIndex(cursor, "phaseId")
        val _cursorIndexOfVersion: Int = getColumnIndex(cursor, "version")
        val _item: PhaseElementEntity
        val _tmpId: Int
        if (_cursorIndexOfId == -1) {
            _tmpId = 0
        } else {
            _tmpId = cursor.getInt(_cursorIndexOfId)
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
        val _tmpPhaseId: Int
        if (_cursorIndexOfPhaseId == (-1)) {
            _tmpPhaseId = 0
        } else {
            _tmpPhaseId = cursor.getInt(_cursorIndexOfPhaseId)
        }
        _item = PhaseElementEntity(title = _tmpTitle, id = _tmpId, phaseId = _tmpPhaseId, description = _tmpDescription)
        if (_cursorIndexOfVersion != (-1)) {
            _item.index = cursor.getInt(_cursorIndexOfVersion)
        }
        return _item
    }

    /**
     * Returns column 0 of the first row as an Int, or null for an empty result or a NULL value.
     * For example, SELECT COUNT(*) on an empty table gives 0, not null.
     */
    override suspend fun queryRaw(rawQuery: SupportSQLiteQuery): Int? = CoroutinesRoom.execute(__db,
        false, CancellationSignal(), Callable {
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
     * Converts each row with the tolerant converter; no matching rows gives an empty list.
     */
    override suspend fun queryRawList(data: SupportSQLiteQuery): List<PhaseElementEntity> =
        CoroutinesRoom.execute(__db, false, CancellationSignal(), Callable {
            val _cursor: Cursor = query(__db, data, false, null)
            try {
                val _result: MutableList<PhaseElementEntity> =
                    ArrayList<PhaseElementEntity>(_cursor.getCount())
                while (_cursor.moveToNext()) {
                    _result.add(__entityCursorConverterPhaseElementEntity(_cursor))
                }
                _result
            } finally {
                _cursor.close()
            }
        })

    /**
     * Writes all rows in one transaction; if any insert throws, endTransaction rolls every row
     * back.
     */
    override suspend fun insertAll(data: List<PhaseElementEntity>): Any = CoroutinesRoom.execute(__db, true,
        Callable {
            __db.beginTransaction()
            try {
                __insertionAdapterOfPhaseElementEntity.insert(data)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    )
}

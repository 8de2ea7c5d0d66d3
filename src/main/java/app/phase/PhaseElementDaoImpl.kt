package app.phase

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
            // OR REPLACE lets a row that collides on a unique key overwrite the stored one.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `phase_element` (`title`,`id`,`phaseId`,`description`,`version`) VALUES (?,?,?,?,?)"

            // Positions 1 to 5 follow the column list above. The version column is filled from
            // index.
            override fun bind(statement: SupportSQLiteStatement, entity: PhaseElementEntity) {
                if (entity.title == null) {
                    statement.l(1)
                } else {
                    statement.f(1, entity.title)
                }
                // id and phaseId are bound with no null check. Only title and description can be
                // stored as NULL.
                statement.T(2, entity.id.toLong())
                statement.T(3, entity.phaseId.toLong())
                if (entity.description == null) {
                    statement.l(4)
                } else {
                    statement.f(4, entity.description)
                }
                statement.T(5, entity.index.toLong())
            }
        }

    // Columns missing from the cursor fall back to null or 0; a missing version keeps the default.
    fun __entityCursorConverterPhaseElementEntity(cursor: Cursor): PhaseElementEntity {
        val _cursorIndexOfId: Int = c1.a_2.a(cursor, "id")
        val _cursorIndexOfTitle: Int = c1.a_2.a(cursor, "title")
        val _cursorIndexOfDescription: Int = c1.a_2.a(cursor, "description")
        val _cursorIndexOfPhaseId: Int = c1.a_2.a(cursor, "phaseId")
        val _cursorIndexOfVersion: Int = c1.a_2.a(cursor, "version")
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
        // phaseId is never null here. A missing column yields 0.
        if (_cursorIndexOfPhaseId == (-1)) {
            _tmpPhaseId = 0
        } else {
            _tmpPhaseId = cursor.getInt(_cursorIndexOfPhaseId)
        }
        // version is not a constructor argument, so index is set after construction and only when
        // the column exists.
        _item = PhaseElementEntity(_tmpTitle, _tmpId, _tmpPhaseId, _tmpDescription)
        if (_cursorIndexOfVersion != (-1)) {
            _item.index = cursor.getInt(_cursorIndexOfVersion)
        }
        return _item
    }

    override suspend fun queryRaw(query: f1.a_2): PhaseElementEntity? = androidx.room.b_2.b(__db,
        false, CancellationSignal(), Callable {
            val _cursor: Cursor = c1.b_2.b(__db, query, false)
            try {
                // Only the first row is converted, and no rows gives null.
                if (_cursor.moveToFirst()) {
                    __entityCursorConverterPhaseElementEntity(_cursor)
                } else {
                    null
                }
            } finally {
                // Closed in finally so a failing conversion does not leak the cursor.
                _cursor.close()
            }
        })

    // Runs the query and reports whether it returned a row.
    override suspend fun executeRaw(data: f1.a_2): Any? = androidx.room.b_2.b(__db, false,
        CancellationSignal(), Callable {
            val _cursor: Cursor = c1.b_2.b(__db, data, false)
            try {
                _cursor.moveToFirst()
            } finally {
                _cursor.close()
            }
        })

    override suspend fun queryRawList(data: f1.a_2): List<PhaseElementEntity> =
        androidx.room.b_2.b(__db, false, CancellationSignal(), Callable {
            val _cursor: Cursor = c1.b_2.b(__db, data, false)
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

    override suspend fun insertAll(data: ArrayList<PhaseElementEntity>): Any = androidx.room.b_2.a(__db,
        Callable {
            // The step after the insert runs only if every element was written. The finally step
            // runs either way.
            __db.c()
            try {
                __insertionAdapterOfPhaseElementEntity.j(data)
                __db.n()
            } finally {
                __db.j()
            }
        }
    )
}

/*
 * Table-level database operations. Of these, update returns an Int, while delete and both inserts
 * return nothing.
 */
package app.sqlite

import android.content.ContentValues

interface SqlDatabase {
    fun delete(table: String, where: String?, whereArgs: Array<String>?)

    fun update(table: String, values: ContentValues, where: String?, whereArgs: Array<String>?): Int

    fun insert(table: String, nullColumnHack: String?, values: ContentValues?)

    fun insertOrThrow(table: String, nullColumnHack: String?, values: ContentValues?)

    /**
     * Results are not returned. Instead, onReader runs with a CursorReader as its receiver. Only
     * table and onReader are required, and every other argument defaults to null.
     */
    fun query(
        table: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        onReader: CursorReader.() -> Unit,
    )
}

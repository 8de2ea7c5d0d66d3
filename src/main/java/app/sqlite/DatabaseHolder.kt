/*
 * Exposes one SqlDatabase through the os property to callers that need database access.
 */
package app.sqlite

interface DatabaseHolder {
    val os: SqlDatabase
}

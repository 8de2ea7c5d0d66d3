/*
 * Declares a suspending background run plus an optional Long for scheduling the next one.
 */
package background

interface BackgroundRunScheduler {

    suspend fun backgroundRun()

    fun getScheduleBackgroundRunIn(): Long?
}

/*
 * Contract to run or cancel background services, with a mutable reschedule flag.
 */
package background

interface BackgroundServices {

    var needsJobReschedule: Boolean

    suspend fun runBackgroundServices()

    fun cancelRunBackgroundServices(): Boolean
}

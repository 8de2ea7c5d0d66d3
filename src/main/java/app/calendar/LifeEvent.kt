package app.calendar

import app.common.BaseIndexHolder
import java.util.Date

/**
 * Plain data holder in which only subtitle may be null.
 */
class LifeEvent(
    val eventId: Int,
    val title: String,
    val description: String,
    val birthDescription: String,
    val startDate: Date,
    val endDate: Date,
    val subtitle: String?,
    val sortOrder: Int
) : BaseIndexHolder()

package app.calendar

import app.common.BaseIndexHolder
import java.util.Date

/**
 * Plain data holder in which only image may be null.
 */
class LifeEvent(
    val id: Int,
    val title: String,
    val description: String,
    val birthDescription: String,
    val startDate: Date,
    val endDate: Date,
    val image: String?,
    val version: Int
) : BaseIndexHolder()

package entity

import app.common.BaseIndexHolder

/**
 * A row of the birth_control_method table; whenCached is its version column.
 */
data class BirthControlMethodEntity(
    val type: String?,
    val id: Int,
    val whenCached: Int,
    val title: String?
) : BaseIndexHolder()

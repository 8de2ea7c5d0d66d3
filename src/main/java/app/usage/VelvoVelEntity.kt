package app.usage

import app.common.BaseIndexHolder

/**
 * A row of the usage_purpose table.
 */
data class VelvoVelEntity(
    val type: String?,
    val velvoVelId: Int,
    val version: Int,
    val title: String
) : BaseIndexHolder()

/*
 * Stores one moon phase record: id, optional texts and image, day index and version.
 */
package moon

import app.common.BaseIndexHolder

data class MoonPhaseEntity(
    val id: Int, val title: String?, val shortTitle: String?,
    val birthDescription: String?,
    val phaseType: String?,
    val dayIndex: Int,
    val image: String?, val version: Int
) : BaseIndexHolder()

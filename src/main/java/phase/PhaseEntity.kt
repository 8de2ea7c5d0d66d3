/*
 * Immutable phase record with type and version, plus optional text, color and image; extends
 * BaseIndexHolder.
 */
package phase

import app.common.BaseIndexHolder

public data class PhaseEntity(
    val id: Int,
    val type: String,
    val title: String?,
    val description: String?,
    val color: Int?,
    val image: String?,
    val version: Int,
) : BaseIndexHolder()

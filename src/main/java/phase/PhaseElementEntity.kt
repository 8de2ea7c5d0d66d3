/*
 * Immutable phase element linked to its parent phase by phaseId; extends BaseIndexHolder.
 */
package phase

import app.common.BaseIndexHolder

public data class PhaseElementEntity(
    val id: Int,
    val title: String?,
    val description: String?,
    val phaseId: Int,
) : BaseIndexHolder()

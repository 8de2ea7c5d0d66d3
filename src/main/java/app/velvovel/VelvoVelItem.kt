/*
 * Immutable item that holds a title, an image URL and a VelvoVelType.
 */
package app.velvovel

import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType

data class VelvoVelItem(
    val title: String,
    val imageUrl: String,
    val type: VelvoVelType
)

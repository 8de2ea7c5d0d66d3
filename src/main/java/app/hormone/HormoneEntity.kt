/*
 * Immutable hormone record extending BaseIndexHolder; only id and version are required, while the
 * text, color and image fields may be null.
 */
package app.hormone

import app.common.BaseIndexHolder

data class HormoneEntity(val id: Int,
                         val title: String?,
                         val description: String?,
                         val color: Int?,
                         val image:String?,
                         val preOvulationImage:String?,
                         val postOvulationImage:String?,
                         val version: Int) : BaseIndexHolder()

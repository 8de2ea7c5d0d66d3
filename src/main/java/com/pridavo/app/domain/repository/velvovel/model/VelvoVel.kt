/*
 * Parcelable item pairing an id and a VelvoVelType with a non-null title and url.
 */
package com.pridavo.app.domain.repository.velvovel.model

import com.pridavo.app.domain.repository.base.model.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class VelvoVel(
    val id: Int,
    val type: VelvoVelType,
    val title: String,
    val url: String,
) : BaseItem()

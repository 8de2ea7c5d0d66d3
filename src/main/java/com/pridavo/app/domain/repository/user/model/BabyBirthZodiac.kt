/*
 * Immutable parcelable record of one zodiac sign, with its month range, description texts and
 * image link; every field except id may be null.
 */
package com.pridavo.app.domain.repository.user.model

import com.pridavo.app.domain.repository.base.model.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class BabyBirthZodiac(
    val id: Int,
    val title: String?,
    val description: String?,
    val startMonth: String?,
    val endMonth: String?,
    val birthDescription: String?,
    val babyDescription: String?,
    val imageUrl: String?,
) : BaseItem()

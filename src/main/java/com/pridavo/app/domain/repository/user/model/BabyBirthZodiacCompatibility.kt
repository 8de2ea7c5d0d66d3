/*
 * Links a parent zodiac id to a baby zodiac id with a description; both ids are nullable, so
 * either side may be absent.
 */
package com.pridavo.app.domain.repository.user.model

import com.pridavo.app.domain.repository.base.model.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class BabyBirthZodiacCompatibility(
    val id: Int,
    val parentZodiacId: Int?,
    val babyZodiacId: Int?,
    val description: String?,
) : BaseItem()

package com.pridavo.app.domain.repository.pregnancy.model

import java.io.Serializable

/**
 * A birth position as shown in the pregnancy home.
 */
data class BirthPosition(
    val id: Int,
    val title: String,
    val description: String?,
    val partnerDescription: String?,
    val type: String,
    val imageUrl: String?
) : Serializable

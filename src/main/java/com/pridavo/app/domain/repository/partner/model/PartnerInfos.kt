/*
 * Wraps a list of PartnerInfo entries as one value object.
 */
package com.pridavo.app.domain.repository.partner.model

data class PartnerInfos(
    val partnerInfos: List<PartnerInfo>
)

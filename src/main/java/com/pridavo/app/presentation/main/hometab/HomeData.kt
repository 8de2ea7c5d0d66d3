/*
 * Holds the app config, two User values, the tarot info and the partner list in one record; all
 * five fields are var, so they can be reassigned after construction.
 */
package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import com.pridavo.app.domain.repository.partner.model.PartnerInfo
import com.pridavo.app.domain.repository.tarot.model.TarotInfo
import com.pridavo.app.domain.repository.user.model.User

data class HomeData(
    var appConfigs: AppConfig,
    var currentUser: User,
    var tarot: TarotInfo,
    var partners: List<PartnerInfo>,
    var userMeDetails: User
)

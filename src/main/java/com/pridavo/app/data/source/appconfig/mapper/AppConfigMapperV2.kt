package com.pridavo.app.data.source.appconfig.mapper

import apiresponse.AppConfigResponseV2
import app.config2.AppConfigV2
import com.pridavo.app.domain.repository.velvovel.model.VelvoVel
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType

/**
 * Maps the V2 app configuration: each user mode becomes a usage purpose with its image url.
 */
class AppConfigMapperV2 {

    fun map(response: AppConfigResponseV2): AppConfigV2 =
        AppConfigV2(
            usagePurposes = response.attributes.userModes.orEmpty().map { userMode ->
                VelvoVel(
                    id = userMode.id,
                    type = VelvoVelType.findByKey(userMode.key),
                    title = userMode.title,
                    url = userMode.image.data.attributes.url
                )
            }
        )
}

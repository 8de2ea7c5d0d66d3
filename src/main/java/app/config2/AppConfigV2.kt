/*
 * App configuration holding a list of usage purposes, empty by default.
 */
package app.config2

import com.pridavo.app.domain.repository.velvovel.model.VelvoVel

data class AppConfigV2(
    val usagePurposes: List<VelvoVel> = listOf()
)

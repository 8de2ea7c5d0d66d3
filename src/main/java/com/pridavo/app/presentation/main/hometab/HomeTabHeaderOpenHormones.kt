/*
 * Opens the hormones screen from the home tab header. It turns each hormone in the app config into
 * a tile model and wraps the list in the screen's params. It then starts HormonesActivity from the
 * navigator's activity with those params as an extra.
 */
package com.pridavo.app.presentation.main.hometab

import android.content.Intent
import com.pridavo.app.domain.repository.appconfig.model.AppConfig
import com.pridavo.app.presentation.main.hometab.hormones.HormonesActivity
import com.pridavo.app.presentation.main.hometab.hormones.HormonesActivityParams
import com.pridavo.app.presentation.widget.hormonestilelist.HormoneTileUIModel

internal class HomeTabHeaderOpenHormones(
    private val fragment: HomeTabFragment,
    private val appConfig: AppConfig,
) : Function0<Unit> {
    override fun invoke() {
        (appConfig.hormones ?: emptyList()).map {
            // Missing titles and descriptions become empty strings, while ids, colours and image
            // URLs pass through unchanged.
            HormoneTileUIModel(
                id = it.id,
                themeColor = it.color,
                imageUrl = it.image,
                preOvulationImageUrl = it.preOvulationImage,
                postOvulationImageUrl = it.postOvulationImage,
                title = it.title ?: "",
                description = it.description ?: ""
            )
        }.let { hormonesUIModels ->
            HormonesActivityParams(hormonesUIModels)
        }.let { params ->
            fragment.navigator.activity.run {
                this.startActivity(Intent(this, HormonesActivity::class.java).putExtra("PARAMS", params))
            }
        }
    }
}

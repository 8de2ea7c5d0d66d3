/*
 * When the pregnancy config arrives, runs LoadPregnancyLogsAction through the view model's execute
 * under the LoadLogsData tag. It uses the config's pregnancy log circles, or an empty list when
 * they are null.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.domain.repository.base.usecase.UseCaseTag
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyAppConfig

internal class LoadPregnancyLogsCallback(
    private val viewModel: AddSymptomsViewModel,
) : Function1<PregnancyAppConfig, Unit> {

    override fun invoke(p1: PregnancyAppConfig) {
        with(viewModel) {
            execute(
                tag = UseCaseTag.LoadLogsData,
                block = LoadPregnancyLogsAction(this, p1.pregnancyLogs.orEmpty()),
            )
        }
    }
}

/*
 * Builds the pregnancy app configuration from the attributes of one response: week configs with
 * their elements, hormone entries and pregnancy log definitions. Each of the three lists is
 * optional, and a null list stays null instead of becoming empty. Image URLs are read through a
 * chain of optional wrappers (image, data, attributes, imageUrl), so a null anywhere in that chain
 * gives a null URL.
 */
package app.pregnancy.mapping

import app.pregnancy.data.PregnancyAppConfigResponse
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyAppConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyHormonesConfig
import com.pridavo.app.domain.repository.pregnancy.model.PregnancyWeekConfig
import com.pridavo.app.domain.repository.pregnancy.model.WeekElement
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel
import com.pridavo.app.util.Transformer

class PregnancyAppConfigMapper : Transformer<PregnancyAppConfigResponse, PregnancyAppConfig> {

    override fun transform(vararg extra: Any, source: PregnancyAppConfigResponse) =
        PregnancyAppConfig(
            weeks = source.attributes.weeks?.map { weekData ->
                PregnancyWeekConfig(
                    week = weekData.week,
                    title = weekData.title,
                    description = weekData.description,
                    partnerDescription = weekData.partnerDescription,
                    elements = weekData.elements.map { element ->
                        WeekElement(
                            id = element.id,
                            title = element.title,
                            description = element.description,
                            partnerDescription = element.partnerDescription,
                            imageUrl = element.image?.data?.attributes?.imageUrl
                        )
                    }
                )
            },
            hormones = source.attributes.hormones?.map { hormoneData ->
                PregnancyHormonesConfig(
                    id = hormoneData.id,
                    title = hormoneData.title,
                    description = hormoneData.description,
                    colorHex = hormoneData.colorHex,
                    imageUrl = hormoneData.image?.data?.attributes?.imageUrl
                )
            },
            pregnancyLogs = source.attributes.pregnancyLogs?.map {
                // Each log definition becomes a circle-list model that starts with no items. The
                // raw mode is kept and is also turned into a flag: the mode "single_select" sets
                // isSingleSelect to true, and any other value, including one that differs only in
                // letter case, sets it to false.
                SymptomsCircleListModel(
                    title = it.title,
                    logType = it.logType,
                    logId = it.id,
                    mode = it.mode,
                    isSingleSelect = it.mode == LOGGER_MODE_SINGLE_SELECT,
                    items = emptyList()
                )
            },
        )

    companion object {
        // Each log's mode is compared with this value using exact, case-sensitive string equality.
        private const val LOGGER_MODE_SINGLE_SELECT = "single_select"
    }
}

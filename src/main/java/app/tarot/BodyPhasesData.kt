/*
 * Pairs the phase list, read from the JSON key phases, with today's info, as Gson fills
 * body-phases.
 */
package app.tarot

import com.pridavo.app.domain.repository.phase.model.Phase
import model.BaseModel
import com.google.gson.annotations.SerializedName

data class BodyPhasesData(
    @SerializedName("phases")     val bodyPhases: List<Phase>? = null,
    @SerializedName("todaysInfo") val todaysInfo: BodyPhaseTodayInfo? = null
) : BaseModel()

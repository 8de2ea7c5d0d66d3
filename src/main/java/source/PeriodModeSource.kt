package source

import com.google.gson.annotations.SerializedName
import model.BaseModel

/**
 * A period mode as the app config sends it (under "periodNotes").
 */
data class PeriodModeSource(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String = ""
) : BaseModel()

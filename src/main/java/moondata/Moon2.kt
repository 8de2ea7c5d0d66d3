package moondata

import com.google.gson.annotations.SerializedName
import java.util.Date
import model.BaseModel
import moonphase.MoonPhase2

/**
 * The moon of one date as the moon phase calculation sends it.
 */
data class Moon2(

    @SerializedName("date")
    val date: Date,

    @SerializedName("phase")
    val phase: MoonPhase2
) : BaseModel()

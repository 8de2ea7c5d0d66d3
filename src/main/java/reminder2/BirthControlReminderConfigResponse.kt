/*
 * Gson-mapped reminder config with mutable fields; the Kotlin defaults are disabled and a null
 * time.
 */
package reminder2

import model.BaseModel
import com.google.gson.annotations.SerializedName

public data class BirthControlReminderConfigResponse(
    @SerializedName("enabled")
    public var enabled: Boolean = false,
    @SerializedName("time")
    public var time: String? = null,
) : BaseModel()

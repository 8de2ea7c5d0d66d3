/*
 * Immutable request body that Gson writes as the enabled and time keys; time may be null.
 */
package reminder2

import base.BaseRequest
import com.google.gson.annotations.SerializedName

public data class UpdateBirthControlReminderRequest(
    @SerializedName("enabled")
    public val enabled: Boolean,
    @SerializedName("time")
    public val time: String?,
) : BaseRequest()

/*
 * Request body that names the contact to nudge by contactId.
 */
package request

import base.BaseRequest
import com.google.gson.annotations.SerializedName

data class NudgeRequest(
    @SerializedName("contactId") val contactId: Int
) : BaseRequest()

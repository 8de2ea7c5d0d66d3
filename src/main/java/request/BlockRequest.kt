/*
 * Request body that names the contact to block by contactId.
 */
package request

import base.BaseRequest
import com.google.gson.annotations.SerializedName

data class BlockRequest(
    @SerializedName("contactId") val contactId: Int
) : BaseRequest()

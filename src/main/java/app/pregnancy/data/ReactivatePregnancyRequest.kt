/*
 * Request body naming, by pregnancyId, the pregnancy to reactivate.
 */
package app.pregnancy.data

import base.BaseRequest
import com.google.gson.annotations.SerializedName

data class ReactivatePregnancyRequest(
    @SerializedName("pregnancyId") val pregnancyId: Int
) : BaseRequest()

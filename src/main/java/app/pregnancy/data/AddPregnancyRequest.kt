/*
 * Request body that sends the last period start date as a plain string.
 */
package app.pregnancy.data

import base.BaseRequest
import com.google.gson.annotations.SerializedName

data class AddPregnancyRequest(
        @SerializedName("lastPeriodStartDate")
        val lastPeriodStartDate: String
) : BaseRequest()

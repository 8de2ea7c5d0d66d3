package app.pregnancy.data

import base.BaseRequest
import com.google.gson.annotations.SerializedName as b_2

data class AddPregnancyRequest(
        @b_2("lastPeriodStartDate")
        val lastPeriodStartDate: String
) : BaseRequest()

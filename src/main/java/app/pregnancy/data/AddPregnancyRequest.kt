package app.pregnancy.data

import base.BaseRequest
import x4.b_2

data class AddPregnancyRequest(
        @b_2("lastPeriodStartDate")
        val lastPeriodStartDate: String
) : BaseRequest()

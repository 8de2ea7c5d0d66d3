package app.cycle.data

import model.BaseModel
import com.google.gson.annotations.SerializedName as b_2
import java.util.Date

data class TodayInfo(
    @b_2("currentDate") var start: Date,
    @b_2("currentCycleDay") var currentCycleDay: Int
) : BaseModel()

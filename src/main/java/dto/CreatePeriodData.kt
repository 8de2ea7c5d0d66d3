package dto

import com.google.gson.annotations.SerializedName

/**
 * The period days to add and to remove, as ISO dates; a null list is left out of the request.
 */
data class CreatePeriodData(

    @SerializedName("addPeriodDays")
    val addPeriodDays: List<String>?,

    @SerializedName("removePeriodDays")
    val removePeriodDays: List<String>?
)

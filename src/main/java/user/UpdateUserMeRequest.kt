/*
 * Gson-serialized body for updating the current user, in which every field is optional and
 * defaults to null. Callers set only the fields they change. With Gson's default settings null
 * fields are left out, so the JSON carries just those keys.
 */
package user

import base.BaseRequest
import com.google.gson.annotations.SerializedName
import java.util.Date

class UpdateUserMeRequest(

    @field:SerializedName("userModeKey") private val velvoVelType: String? = null,
    @field:SerializedName("fertilityCheck") private val fertilityCheck: Boolean? = null,
    @field:SerializedName("pregnancyDueDate") private val pregnancyDueDate: Date? = null,
    @field:SerializedName("pregnancyEndDate") private val pregnancyEndDate: Date? = null,
    @field:SerializedName("pregnancyEndReason") private val pregnancyEndReason: String? = null,
    @field:SerializedName("isPregnant") private val pregnant: Boolean? = null,
) : BaseRequest() {

    /**
     * Equality covers all six fields, and the two Date fields compare by instant.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is UpdateUserMeRequest) return false
        if (this.velvoVelType != o.velvoVelType) return false
        if (this.fertilityCheck != o.fertilityCheck) return false
        if (this.pregnancyDueDate != o.pregnancyDueDate) return false
        if (this.pregnancyEndDate != o.pregnancyEndDate) return false
        if (this.pregnancyEndReason != o.pregnancyEndReason) return false
        if (this.pregnant != o.pregnant) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0 in the 31-based hash, so a request with every field null hashes
        // to 0.
        var result = velvoVelType?.hashCode() ?: 0
        result = 31 * result + (fertilityCheck?.hashCode() ?: 0)
        result = 31 * result + (pregnancyDueDate?.hashCode() ?: 0)
        result = 31 * result + (pregnancyEndDate?.hashCode() ?: 0)
        result = 31 * result + (pregnancyEndReason?.hashCode() ?: 0)
        result = 31 * result + (pregnant?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The pregnant field is printed under the isPregnant label, matching its JSON key rather
        // than its property name.
        return "UpdateUserMeRequest(velvoVelType=$velvoVelType, fertilityCheck=$fertilityCheck, pregnancyDueDate=$pregnancyDueDate, pregnancyEndDate=$pregnancyEndDate, pregnancyEndReason=$pregnancyEndReason, isPregnant=$pregnant)"
    }
}

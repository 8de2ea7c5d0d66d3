/*
 * A request body that sends the same four notification fields under the same JSON keys as
 * NotificationSettingsResponse. The values come in through the constructor and stay private, so
 * only serialization, equals, hashCode and toString read them.
 */
package app.user

import base.BaseRequest
import com.google.gson.annotations.SerializedName

class UpdateNotificationSettingsRequest(
    @SerializedName("cycleAlerts")
    private val cycleAlerts: Boolean?,
    @SerializedName("newAndFullMoon")
    private val fullMoonAlerts: Boolean?,
    @SerializedName("general")
    private val generalAlerts: Boolean?,
    @SerializedName("pushNotificationTime")
    private val pushNotificationTime: String?,
) : BaseRequest() {

    /**
     * Reading other's private fields works because Kotlin private visibility is per class, not per
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateNotificationSettingsRequest) return false

        if (cycleAlerts != other.cycleAlerts) return false
        if (fullMoonAlerts != other.fullMoonAlerts) return false
        if (generalAlerts != other.generalAlerts) return false
        if (pushNotificationTime != other.pushNotificationTime) return false

        return true
    }

    /**
     * This uses the same fold as the response model, so all-null values give 0. A request and a
     * response with equal values hash alike but are never equal, because of the type check.
     */
    override fun hashCode(): Int {
        var result = cycleAlerts?.hashCode() ?: 0
        result = 31 * result + (fullMoonAlerts?.hashCode() ?: 0)
        result = 31 * result + (generalAlerts?.hashCode() ?: 0)
        result = 31 * result + (pushNotificationTime?.hashCode() ?: 0)
        return result
    }

    /**
     * This is the only readable view of the four private values outside the class.
     */
    override fun toString(): String {
        return "UpdateNotificationSettingsRequest(cycleAlerts=$cycleAlerts, fullMoonAlerts=$fullMoonAlerts, generalAlerts=$generalAlerts, pushNotificationTime=$pushNotificationTime)"
    }
}

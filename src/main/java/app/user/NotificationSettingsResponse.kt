/*
 * A Gson-mapped response holding notification preferences: three nullable alert flags and a
 * push-time string. Each is filled from its SerializedName key and set only through
 * deserialization, since the setters are private. equals and hashCode treat null as its own value,
 * separate from false.
 */
package app.user

import model.BaseModel
import com.google.gson.annotations.SerializedName

class NotificationSettingsResponse: BaseModel() {

    @SerializedName("cycleAlerts")
    var cycleAlerts: Boolean? = null
        private set

    /**
     * The Kotlin name differs from the JSON key newAndFullMoon. Renaming the property is safe, but
     * changing the annotation changes which key is read.
     */
    @SerializedName("newAndFullMoon")
    var fullMoonAlerts: Boolean? = null
        private set

    /**
     * The JSON key is general, not the property name.
     */
    @SerializedName("general")
    var generalAlerts: Boolean? = null
        private set

    @SerializedName("pushNotificationTime")
    var pushNotificationTime: String? = null
        private set

    /**
     * An unset flag (null) never equals one sent as false, so a partial response does not match a
     * full one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationSettingsResponse) return false

        if (cycleAlerts != other.cycleAlerts) return false
        if (fullMoonAlerts != other.fullMoonAlerts) return false
        if (generalAlerts != other.generalAlerts) return false
        if (pushNotificationTime != other.pushNotificationTime) return false

        return true
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. For example, only cycleAlerts true
     * and the rest null gives 1231*31^3 = 36672721.
     */
    override fun hashCode(): Int {
        var result = cycleAlerts?.hashCode() ?: 0
        result = 31 * result + (fullMoonAlerts?.hashCode() ?: 0)
        result = 31 * result + (generalAlerts?.hashCode() ?: 0)
        result = 31 * result + (pushNotificationTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NotificationSettingsResponse(cycleAlerts=$cycleAlerts, fullMoonAlerts=$fullMoonAlerts, generalAlerts=$generalAlerts, pushNotificationTime=$pushNotificationTime)"
    }
}

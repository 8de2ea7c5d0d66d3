/*
 * Holds two identifier strings and serializes them into a new JSONObject under the keys
 * onesignalId and externalId.
 */
package app.onesignal

import org.json.JSONObject

class UserIdentity(val onesignalId: String, val externalId: String) {
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
            .put("onesignalId", onesignalId)
            .put("externalId", externalId)
        return json
    }
}

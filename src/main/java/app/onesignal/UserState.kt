/*
 * Wraps one UserIdentity and serializes it as a JSON object nested under the key current.
 */
package app.onesignal

import org.json.JSONObject

class UserState(val current: UserIdentity) {
    fun toJSONObject(): JSONObject {
        val json = JSONObject().put("current", current.toJSONObject())
        return json
    }
}

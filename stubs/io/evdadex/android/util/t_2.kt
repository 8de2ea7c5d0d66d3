/*
 * Stand-in for the sign-in SDK's event (io.evdadex.android.util.t_2, a class of the SDK core that
 * is not in the first commit) that it hands to the listeners in Evdadex.a.k.a: `a` is the event's
 * type, `b` its JSON payload (e.g. {"user_type": "new_user"}).
 */
package io.evdadex.android.util

import kotlinx.serialization.json.JsonObject

class t_2(
    val a: EvdadexEventType,
    val b: JsonObject?,
)

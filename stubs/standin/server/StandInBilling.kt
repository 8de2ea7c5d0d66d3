/*
 * Stand-in for the billing backend (RevenueCat's REST API, which can't be had): the real served
 * RevenueCat SDK is pointed at it (Purchases.proxyURL, set by the host) and asks it for the
 * customer's subscriber record and offerings. No store is reachable here, so no purchase is ever
 * recorded and there are no offerings: a customer holds only the entitlements granted to it (the
 * server's `entitlements`, answered as RevenueCat answers a granted promotional one; none is granted
 * here), so billing answers unpaid. Answers are RevenueCat's own JSON (no {"data": ...} envelope).
 */
package standin.server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.Instant

object StandInBilling {
    private val gson = GsonBuilder().serializeNulls().create()

    /** Answers a request under /v1/. */
    fun handle(ex: HttpExchange, entitlements: Map<String, Set<String>>) {
        val parts = ex.requestURI.rawPath.removePrefix("/v1/").trimEnd('/').split('/')
        val now = Instant.now()
        val answer: Any? = when {
            ex.requestMethod == "GET" && parts.size == 2 && parts[0] == "subscribers" -> URLDecoder.decode(parts[1], "UTF-8").let { id ->
                val granted = entitlements[id].orEmpty().associateWith { mapOf("product_identifier" to "rc_promo_${it}_lifetime",
                    "expires_date" to null, "purchase_date" to now.toString(), "original_purchase_date" to now.toString(), "store" to "promotional", "is_sandbox" to false) }
                mapOf("request_date" to now.toString(), "request_date_ms" to now.toEpochMilli(),
                "subscriber" to mapOf(
                    "original_app_user_id" to id, "original_application_version" to null,
                    "first_seen" to now.toString(), "original_purchase_date" to null, "management_url" to null,
                    "entitlements" to granted, "subscriptions" to granted.values.associateBy { it["product_identifier"] },
                    "non_subscriptions" to emptyMap<String, Any>(), "other_purchases" to emptyMap<String, Any>())) }
            ex.requestMethod == "GET" && parts.size == 3 && parts[2] == "offerings" ->
                mapOf("current_offering_id" to null, "offerings" to emptyList<Any>())
            // The SDK's subscriber attributes (device identifiers): taken, not kept.
            ex.requestMethod == "POST" && parts.size == 3 && parts[2] == "attributes" -> emptyMap<String, Any>()
            ex.requestMethod == "GET" && parts == listOf("product_entitlement_mapping") ->
                mapOf("product_entitlement_mapping" to emptyMap<String, Any>())
            else -> null
        }
        ex.requestBody.readBytes()
        val bytes = gson.toJson(answer ?: mapOf("code" to 7000, "message" to "No route ${ex.requestMethod} ${ex.requestURI.rawPath}"))
            .toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}

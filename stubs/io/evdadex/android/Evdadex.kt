/*
 * Stand-in for the sign-in SDK's core object io.evdadex.android.Evdadex (named f_2 in places; not
 * in the first commit). A plain stand-in: it plays the hosted sign-in page's part against the
 * server stand-in (standin.server.StandInServer): sign up creates a new account there
 * (POST evdadex/sign-up) and signs it in; sign in signs the same account in again
 * (POST evdadex/sign-in). The account and its session are kept in the app's SharedPreferences, so
 * they survive a restart. It reports through the members the app reads: the state flow `a.l`
 * (ready flag `e`, session `b`), the token source `a.f.b()`, the listeners `a.k.a` (t_2 events),
 * the user claims `a.a.a().a(name)`. It finds the server through the app's own API base URL setting
 * (AbstractApiProvider.apiUrlSetting: system property "pridavo.api.url", else the manifest's
 * meta-data). A failed or cancelled sign-in ends in the signed-out state.
 */
package io.evdadex.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.JsonObject as GsonObject
import com.google.gson.JsonParser
import com.pridavo.app.data.net.AbstractApiProvider
import io.evdadex.android.util.EvdadexEventType
import io.evdadex.android.util.t_2
import io.evdadex.android.views.HubPageSelector
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

object Evdadex {

    /** The application the SDK was configured with (EncryptionHelper reads it). */
    class AppHandleWrapper(val app: WeakReference<Application>)

    @JvmStatic
    var appHandleWrapper: AppHandleWrapper? = null

    /** Sets the SDK up with the application (optional: without it the current application is used). */
    @JvmStatic
    fun configure(application: Application) {
        appHandleWrapper = AppHandleWrapper(WeakReference(application))
        a.load()
    }

    /** The shared client. */
    @JvmField
    val a: Client = Client()

    /** The session as the SDK reports it. */
    data class Session(
        val isLoading: Boolean,
        val isSignedIn: Boolean,
        val accessToken: String?,
        val expiresAt: Long,
    ) {
        fun hasValidToken(): Boolean = accessToken != null && System.currentTimeMillis() < expiresAt
    }

    /** The SDK's state: `e` = ready (the stored session has been read), `b` = the session. */
    data class State(val e: Boolean, val b: Session)

    /** The signed-in user's claims (email, phone_number). */
    class Claims(private val values: Map<String, Any?>) {
        fun a(name: String): Any? = values[name]
    }

    class UserStore internal constructor(private val client: Client) {
        fun a(): Claims = client.claims()
    }

    class TokenSource internal constructor(private val client: Client) {
        /** A fresh access token for the stored account (signs it in again), or null when none is stored. */
        suspend fun b(): String? = withContext(Dispatchers.IO) { client.refreshToken() }
    }

    class EventHub {
        val a: MutableList<(t_2) -> Unit> = CopyOnWriteArrayList()
    }

    class Client internal constructor() {
        @JvmField val a: UserStore = UserStore(this)
        @JvmField val f: TokenSource = TokenSource(this)
        @JvmField val k: EventHub = EventHub()

        private val state = MutableStateFlow(State(false, Session(false, false, null, 0L)))
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private var pending: h_2? = null
        @Volatile private var loadedFor: Context? = null

        /** The SDK's state flow. */
        val l: Flow<State>
            get() {
                load()
                return state
            }

        private fun context(): Context? =
            appHandleWrapper?.app?.get()
                ?: runCatching {
                    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
                }.getOrNull()

        private fun prefs(): SharedPreferences? =
            context()?.getSharedPreferences("io.evdadex.android.standin", Context.MODE_PRIVATE)

        /** Reads the stored session, once for each application (a new one is a new app process). */
        internal fun load() {
            val app = context() ?: return
            if (loadedFor === app) return
            val p = prefs() ?: return
            synchronized(this) {
                if (loadedFor === app) return
                loadedFor = app
                state.value = State(true, Session(false, p.getBoolean(KEY_SIGNED_IN, false),
                    p.getString(KEY_TOKEN, null), p.getLong(KEY_EXPIRES, 0L)))
            }
        }

        internal fun claims(): Claims {
            val p = prefs()
            return Claims(mapOf("email" to p?.getString(KEY_EMAIL, null), "phone_number" to p?.getString(KEY_PHONE, null)))
        }

        /** Keeps the options of the coming sign-in (the hosted page reads them when it opens). */
        fun d(options: h_2) {
            load()
            pending = options
        }

        /** Opens a page of the hosted account hub: SignIn signs the stored account in again. */
        fun e(page: HubPageSelector, options: h_2?) {
            load()
            when (page) {
                HubPageSelector.SignIn -> run(options ?: pending) { signIn() }
                // The hosted account page has no stand-in: nothing opens.
                HubPageSelector.ManageAccount -> Log.i(TAG, "Manage account: the hosted page is not rebuilt")
            }
        }

        /** Starts the hosted flow with a sign-in hint; a SignUp intent creates a new account. */
        fun j(hint: EvdadexSignInHint, options: h_2) {
            load()
            run(options) { if (options.intent == EvdadexSignInIntent.SignUp) signUp() else signIn() }
        }

        /** Signs out: the session ends, the account stays on the device. */
        fun m() {
            load()
            prefs()?.edit()?.putBoolean(KEY_SIGNED_IN, false)?.remove(KEY_TOKEN)?.remove(KEY_EXPIRES)?.apply()
            state.value = State(true, Session(false, false, null, 0L))
        }

        private fun run(options: h_2?, flow: () -> Pair<String, Long>?) {
            pending = null
            val before = state.value
            state.value = State(true, before.b.copy(isLoading = true))
            scope.launch {
                val result = runCatching { flow() }.onFailure { Log.w(TAG, "Sign-in failed: $it") }.getOrNull()
                if (result == null) {
                    // Failed or cancelled: signed out.
                    state.value = State(true, Session(false, false, null, 0L))
                }
            }
        }

        private fun signUp(): Pair<String, Long>? {
            val answer = post("evdadex/sign-up", GsonObject()) ?: return null
            return complete(answer)
        }

        private fun signIn(): Pair<String, Long>? {
            val p = prefs() ?: return null
            val accountId = p.getInt(KEY_ACCOUNT, -1)
            if (accountId < 0) return null // no account on this device: the hosted page is left without signing in
            val answer = post("evdadex/sign-in", GsonObject().apply {
                addProperty("accountId", accountId)
                addProperty("secret", p.getString(KEY_SECRET, null))
            })
            if (answer == null) {
                // The service no longer knows the account (e.g. it was deleted): forget it.
                if (lastStatus == 401) p.edit().remove(KEY_ACCOUNT).remove(KEY_SECRET).remove(KEY_EMAIL).remove(KEY_PHONE).apply()
                return null
            }
            return complete(answer)
        }

        internal fun refreshToken(): String? {
            val p = prefs() ?: return null
            val accountId = p.getInt(KEY_ACCOUNT, -1)
            if (accountId < 0) return null
            val answer = post("evdadex/sign-in", GsonObject().apply {
                addProperty("accountId", accountId)
                addProperty("secret", p.getString(KEY_SECRET, null))
            }) ?: throw IllegalStateException("The account could not be signed in")
            val token = answer.get("accessToken").asString
            val expires = System.currentTimeMillis() + answer.get("expiresIn").asLong * 1000
            p.edit().putString(KEY_TOKEN, token).putLong(KEY_EXPIRES, expires).apply()
            return token
        }

        /** Stores the account and session from the server's answer, publishes the state and the event. */
        private fun complete(answer: GsonObject): Pair<String, Long> {
            val token = answer.get("accessToken").asString
            val expires = System.currentTimeMillis() + answer.get("expiresIn").asLong * 1000
            val claims = answer.getAsJsonObject("claims")
            fun claim(name: String) = claims?.get(name)?.takeIf { !it.isJsonNull }?.asString
            prefs()?.edit()
                ?.putInt(KEY_ACCOUNT, answer.get("accountId").asInt)
                ?.putString(KEY_SECRET, answer.get("secret").asString)
                ?.putString(KEY_EMAIL, claim("email"))
                ?.putString(KEY_PHONE, claim("phone_number"))
                ?.putString(KEY_TOKEN, token)
                ?.putLong(KEY_EXPIRES, expires)
                ?.putBoolean(KEY_SIGNED_IN, true)
                ?.commit()
            val event = t_2(EvdadexEventType.SignInCompleted,
                JsonObject(mapOf("user_type" to JsonPrimitive(answer.get("userType")?.asString))))
            k.a.forEach { listener -> runCatching { listener(event) }.onFailure { Log.w(TAG, "Listener failed: $it") } }
            state.value = State(true, Session(false, true, token, expires))
            return token to expires
        }

        @Volatile private var lastStatus = 0

        /** POSTs to the server stand-in; the answer's "data", or null on an error answer. */
        private fun post(path: String, body: GsonObject): GsonObject? {
            val context = context() ?: return null
            val base = AbstractApiProvider.apiUrlSetting(context).let { if (it.endsWith("/")) it else "$it/" }
            val connection = URL(base + path).openConnection() as HttpURLConnection
            return try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.connectTimeout = 10_000
                connection.readTimeout = 10_000
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                lastStatus = connection.responseCode
                if (connection.responseCode !in 200..299) {
                    Log.w(TAG, "$path answered ${connection.responseCode}")
                    null
                } else {
                    val text = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                    JsonParser.parseString(text).asJsonObject.getAsJsonObject("data")
                }
            } finally {
                connection.disconnect()
            }
        }
    }

    private const val TAG = "Evdadex"
    private const val KEY_ACCOUNT = "account_id"
    private const val KEY_SECRET = "account_secret"
    private const val KEY_EMAIL = "email"
    private const val KEY_PHONE = "phone_number"
    private const val KEY_TOKEN = "access_token"
    private const val KEY_EXPIRES = "expires_at"
    private const val KEY_SIGNED_IN = "signed_in"
}

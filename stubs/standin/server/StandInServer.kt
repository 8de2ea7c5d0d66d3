/*
 * Stand-in for the app's backend (which can't be had): a plain HTTP server on the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1, serving exactly the paths and methods the app's
 * Retrofit service interfaces call, plus the hosted sign-in flow's own endpoints (evdadex/sign-up,
 * evdadex/sign-in) that the sign-in SDK stand-in (io.evdadex.android.Evdadex) calls. It keeps what
 * the app sends in memory and computes every answer from it. Answers use the app's envelope
 * {"data": ...} / {"error": {status, name, message}} and its Gson date format
 * (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'); auth is `Authorization: Bearer <jwt>` from POST auth/sign-in.
 *
 * Alone: java -cp <classes>:<kotlin-stdlib>:<gson> standin.server.StandInServerKt 8080
 */
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.Executors

/** An account of the hosted sign-in service. */
class Account(val id: Int, val secret: String, val email: String, val phoneNumber: String?)

class Pregnancy(
    val id: Int,
    var lastPeriodStart: LocalDate,
    var active: Boolean = true,
    var endDate: LocalDate? = null,
    var endReason: String? = null,
    var modified: LocalDate = LocalDate.now(),
) {
    val dueDate: LocalDate get() = lastPeriodStart.plusDays(280)
}

/** One user of the app, with everything the app stored for them. */
class UserRec(val id: Int, val accountId: Int, val referralCode: String) {
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthday: LocalDate? = null
    var periodLength: Int? = null
    var cycleLength: Int? = null
    var ovulationDay: Int? = null
    var periodNoteKey: String? = null
    var birthControlKey: String? = null
    var userModeKey: String? = null
    var onboardingComplete: Boolean = false
    var timeZone: String? = null
    var fertilityCheck: Boolean? = null
    var showPregnancyForFriends: Boolean? = true
    var lastPregnancyEndReason: String? = null
    var lastPregnancyEndDate: LocalDate? = null
    var cycleAlerts: Boolean = true
    var newAndFullMoon: Boolean = true
    var generalAlerts: Boolean = true
    var pushNotificationTime: String = "09:00:00"
    var pillReminderEnabled: Boolean = false
    var pillReminderTime: String? = null
    val periodDays = TreeSet<LocalDate>()
    /** Ovulation day (offset in days from the start) set for the cycle that starts on the key. */
    val ovulationOverrides = HashMap<LocalDate, Int>()
    /** date -> (logId -> value) */
    val logs = TreeMap<LocalDate, LinkedHashMap<Int, String?>>()
    val bbt = TreeMap<LocalDate, String>()
    /** Users whose cycle this user sees (added by their referral code). */
    val friends = LinkedHashSet<Int>()
    val pregnancies = mutableListOf<Pregnancy>()

    fun effectiveCycleLength() = cycleLength ?: (StandInContent.constants["defaultCycleLength"] as Int)
    fun effectivePeriodLength() = periodLength ?: (StandInContent.constants["defaultPeriodLength"] as Int)
    fun activePregnancy() = pregnancies.lastOrNull { it.active }
}

class PartnerLink(val ownerId: Int, val partnerId: Int, var state: String = "active")

class Spell(val id: Int, val userId: Int, val partnerId: Int, val date: LocalDate, val text: String, val background: String?, val foreground: String?)

private class HttpError(val status: Int, val name: String, message: String) : RuntimeException(message)

class StandInServer private constructor(private val server: HttpServer) {

    val port: Int get() = server.address.port

    /** e.g. "http://127.0.0.1:PORT/api/": the app's API base URL. */
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"

    /** The server's setting for the minimum supported Android app version; raise it to force the update dialog. */
    @Volatile var minimumVersionAndroid: String = System.getProperty("standin.minimumVersionAndroid") ?: "1.0.0"

    /** Versions of the cached content, answered by cache-version. */
    @Volatile var contentVersion: Int = 1

    private val gson = GsonBuilder().create()
    private val lock = Any()
    private var nextId = 1
    // Referral codes from a fixed seed: a fresh start hands out the same codes in the same order, so
    // the start command's input can name the code of an account it signs up.
    private val codes = java.util.Random(1)
    private val accounts = HashMap<Int, Account>()
    private val accessTokens = HashMap<String, Int>() // access token -> account id
    private val jwts = HashMap<String, Int>() // jwt -> user id
    private val users = LinkedHashMap<Int, UserRec>()
    val partnerLinks = mutableListOf<PartnerLink>()
    val spells = mutableListOf<Spell>()
    val nudges = mutableListOf<Pair<Int, Int>>() // (who nudged, whom)
    /** Billing's side (StandInBilling): the entitlement ids granted to each customer, by app user id (the user's id); none here. */
    val entitlements = java.util.concurrent.ConcurrentHashMap<String, Set<String>>()
    private val tarotSeen = HashSet<Triple<Int, Int, LocalDate>>() // viewer, partner, date

    fun stop() {
        server.stop(0)
    }

    /** The users the server holds (for tests). */
    fun users(): List<UserRec> = synchronized(lock) { users.values.toList() }

    private fun handle(ex: HttpExchange) {
        var status = 200
        var body: String
        try {
            val path = ex.requestURI.rawPath.removePrefix("/api/").removePrefix("/").removeSuffix("/")
            val query = parseQuery(ex.requestURI.rawQuery)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val json: JsonElement = if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
            val auth = ex.requestHeaders.getFirst("Authorization")
            val data = synchronized(lock) { route(ex.requestMethod.uppercase(), path, query, json, auth) }
            body = gson.toJson(mapOf("data" to data))
        } catch (e: HttpError) {
            status = e.status
            body = gson.toJson(mapOf("data" to null, "error" to mapOf("status" to e.status, "name" to e.name, "message" to e.message)))
        } catch (e: Exception) {
            status = 500
            body = gson.toJson(mapOf("data" to null, "error" to mapOf("status" to 500, "name" to "InternalServerError", "message" to e.toString())))
        }
        val bytes = body.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> {
        if (raw.isNullOrEmpty()) return emptyMap()
        val map = LinkedHashMap<String, MutableList<String>>()
        raw.split('&').filter { it.isNotEmpty() }.forEach {
            val i = it.indexOf('=')
            val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
            val v = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
            map.getOrPut(k) { mutableListOf() }.add(v)
        }
        return map
    }

    // ------------------------------------------------------------------ routing

    private fun route(method: String, path: String, q: Map<String, List<String>>, body: JsonElement, auth: String?): Any? {
        fun p(name: String) = q[name]?.firstOrNull()
        fun date(name: String) = p(name)?.let { parseDate(it) } ?: LocalDate.now()
        val key = "$method $path"
        // Endpoints without the app's session.
        when (key) {
            "POST evdadex/sign-up" -> return evdadexSignUp(body)
            "POST evdadex/sign-in" -> return evdadexSignIn(body)
            "POST auth/sign-in" -> return authSignIn(body)
            "GET configuration" -> return configuration(p("populate"))
            "GET configuration/mobile-version-checker" -> return mapOf("minimumVersionAndroid" to minimumVersionAndroid)
            "GET app-configuration" -> return mapOf("attributes" to mapOf("userModes" to StandInContent.userModeList()))
            "GET cache-version" -> return cacheVersion()
            "GET logs" -> return logsCatalogue(q)
            "GET subscription-screen-customizations" -> return StandInContent.subscriptionCustomizations
            "GET moon-phases/calculate" -> return moonPhases(date("startDate"), date("endDate"))
            "GET galaxy-brain/fun-fact" -> return funFact(date("date"))
            "GET pregnancies/app-configuration" -> return mapOf("attributes" to mapOf(
                "weeks" to StandInContent.pregnancyWeeks(), "hormones" to StandInContent.pregnancyHormones,
                "pregnancyLogs" to StandInContent.pregnancyLogs()))
            "GET pregnancies/birth-positions" -> return StandInContent.birthPositions
            "GET pregnancies/birth-types" -> return StandInContent.birthTypes
            "GET pregnancies/screening-and-tests" -> return StandInContent.screeningAndTests
        }
        val me = currentUser(auth)
        return when (key) {
            "GET users/me" -> userJson(me)
            "PUT users/me" -> { updateUser(me, body.asJsonObject); userJson(me) }
            "DELETE users/me" -> { deleteUser(me); null }
            "GET users/me/notification-settings" -> notificationSettings(me)
            "PUT users/me/notification-settings" -> { updateNotificationSettings(me, body.asJsonObject); notificationSettings(me) }
            "GET periods" -> periods(me, date("startDate"), date("endDate"))
            "POST periods" -> createPeriods(me, body.asJsonObject)
            "PUT periods/ovulation" -> updateOvulation(me, body.asJsonArray)
            "GET phases/calculate" -> calculatePhases(me, date("startDate"), date("endDate"))
            "GET phases/current" -> currentPhase(me, date("date"))
            "GET bbt" -> bbt(me, date("date"))
            "POST bbt" -> { recordBbt(me, body.asJsonObject); null }
            "GET my-logs" -> myLogs(me, date("startDate"), date("endDate"))
            "PUT my-logs" -> { updateMyLogs(me, body.asJsonArray); null }
            "DELETE my-logs" -> { me.logs.remove(date("date")); null }
            "GET tarot-date-query" -> tarot(me, date("date"), false)
            "GET crystal-ball" -> crystalBall(me, date("date"), false)
            "GET charity" -> charity(date("date"))
            "GET user-paywall-subscription/info" -> mapOf("isPremiumUser" to !entitlements[me.id.toString()].isNullOrEmpty()) // as billing told the backend
            "GET friends" -> friends(me, date("startDate"), date("endDate"))
            "POST friends" -> { addFriend(me, body.asJsonObject.str("referralCode")); null }
            "PUT friends" -> { removeFriends(me, body.asJsonArray); null }
            "GET pill-reminder" -> pillReminder(me)
            "PUT pill-reminder" -> {
                val o = body.asJsonObject
                me.pillReminderEnabled = o.get("enabled")?.takeIf { !it.isJsonNull }?.asBoolean ?: false
                me.pillReminderTime = o.str("time")
                pillReminder(me)
            }
            "GET data-insights/cards" -> insightCards(me)
            "GET data-insights/logged-symptoms" -> loggedSymptoms(me, date("date"))
            "GET data-insights/past-cycles" -> pastCycles(me, date("date"))
            "GET data-insights/symptom-trends" -> symptomTrends(me, date("date"))
            "POST pregnancies" -> addPregnancy(me, body.asJsonObject)
            "GET pregnancies/detail" -> pregnancyDetail(me)
            "PUT pregnancies/reactivate" -> reactivatePregnancy(me, body.asJsonObject)
            "GET pregnancies/contents" -> pregnancyContents(me)
            "GET pregnancies/galaxy-brain" -> pregnancyGalaxyBrain(me, date("date"))
            "GET partner/partners" -> partners(me)
            "GET partner/partnering" -> partnering(me)
            "DELETE partner/partners" -> { partnerLinks.removeIf { it.ownerId == me.id && it.partnerId == p("partnerId")?.toIntOrNull() }; null }
            "DELETE partner/partnering" -> { partnerLinks.removeIf { it.partnerId == me.id && it.ownerId == p("partneringUserId")?.toIntOrNull() }; null }
            "POST partner" -> addPartner(me, body.asJsonObject.str("code"))
            "POST partner/cast-spell" -> { castSpell(me, body.asJsonObject); null }
            "POST partner/nudge" -> { nudge(me, body.asJsonObject.get("contactId").asInt); null }
            "POST partner/block" -> { setPartneringState(me, body.asJsonObject.get("contactId").asInt, "blocked"); null }
            "POST partner/unblock" -> { setPartneringState(me, body.asJsonObject.get("contactId").asInt, "active"); null }
            "GET partner/tarot-date-query" -> {
                val partner = partnerOf(me, p("partnerId"))
                tarotSeen.add(Triple(me.id, partner.id, date("date")))
                tarot(partner, date("date"), true)
            }
            "GET partner/tarot-seen" -> tarotSeenList(me, date("date"))
            "GET partner/spell" -> spell(me, partnerOf(me, p("partnerId")), date("date"))
            "GET partner/crystal-ball/symptom" -> crystalBall(partnerOf(me, p("partnerId")), date("date"), true)
            "GET partner/calculate-phases" -> calculatePhases(partnerOf(me, p("partnerId")), date("startDate"), date("endDate"))
            "GET partner/current-phase" -> currentPhase(partnerOf(me, p("partnerId")), date("date"))
            else -> throw HttpError(404, "NotFoundError", "No route $key")
        }
    }

    // ------------------------------------------------------------------ helpers

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt
    private fun JsonObject.bool(name: String): Boolean? = get(name)?.takeIf { !it.isJsonNull }?.asBoolean

    /** yyyy-MM-dd, the app's ISO format or anything starting with a date. */
    private fun parseDate(s: String): LocalDate? = runCatching { LocalDate.parse(s.trim().take(10)) }.getOrNull()

    /** A day in the app's Gson date format (read back as that day's local midnight). */
    private fun iso(d: LocalDate?): String? = d?.let { "${it}T00:00:00.000Z" }

    private fun currentUser(auth: String?): UserRec {
        val token = auth?.removePrefix("Bearer")?.trim()
        val id = token?.let { jwts[it] } ?: throw HttpError(401, "UnauthorizedError", "Missing or invalid credentials")
        return users[id] ?: throw HttpError(401, "UnauthorizedError", "User not found")
    }

    private fun newReferralCode(): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..6).map { chars[codes.nextInt(chars.length)] }.joinToString("")
            if (users.values.none { it.referralCode == code }) return code
        }
    }

    // ------------------------------------------------------------------ sign-in

    private fun evdadexSignUp(body: JsonElement): Any {
        val id = nextId++
        val o = if (body.isJsonObject) body.asJsonObject else JsonObject()
        val account = Account(id, UUID.randomUUID().toString(), o.str("email") ?: "user$id@standin.invalid", o.str("phone_number"))
        accounts[id] = account
        return accessTokenAnswer(account, "new_user")
    }

    private fun evdadexSignIn(body: JsonElement): Any {
        val o = if (body.isJsonObject) body.asJsonObject else JsonObject()
        val account = o.int("accountId")?.let { accounts[it] }
        if (account == null || account.secret != o.str("secret")) throw HttpError(401, "UnauthorizedError", "Unknown account")
        return accessTokenAnswer(account, "existing_user")
    }

    private fun accessTokenAnswer(account: Account, userType: String): Any {
        val token = "evx-" + UUID.randomUUID()
        accessTokens[token] = account.id
        return mapOf("accessToken" to token, "expiresIn" to 3600, "accountId" to account.id, "secret" to account.secret,
            "userType" to userType, "claims" to mapOf("email" to account.email, "phone_number" to account.phoneNumber))
    }

    private fun authSignIn(body: JsonElement): Any {
        val token = if (body.isJsonObject) body.asJsonObject.str("accessToken") else null
        val accountId = token?.let { accessTokens[it] } ?: throw HttpError(401, "UnauthorizedError", "Invalid access token")
        val user = users.values.firstOrNull { it.accountId == accountId } ?: UserRec(nextId++, accountId, newReferralCode()).also {
            it.timeZone = java.util.TimeZone.getDefault().id
            users[it.id] = it
        }
        val jwt = "jwt-" + UUID.randomUUID()
        jwts[jwt] = user.id
        return mapOf("jwt" to jwt, "user" to userJson(user))
    }

    // ------------------------------------------------------------------ users

    private fun userJson(u: UserRec): Map<String, Any?> {
        val runs = StandInCalc.periodRuns(u.periodDays)
        val lastStart = runs.lastOrNull()?.first
        val lastCycle = lastStart?.let { StandInCalc.cycleAt(u, it) }
        val pregnancy = u.activePregnancy()
        val birthSign = u.birthday?.let { StandInCalc.sunSignIndex(it) }
        val babySign = pregnancy?.let { StandInCalc.sunSignIndex(it.dueDate) }
        return mapOf(
            "id" to u.id, "username" to u.username, "firstName" to u.firstName, "lastName" to u.lastName,
            "birthday" to iso(u.birthday), "periodLength" to u.effectivePeriodLength(), "cycleLength" to u.effectiveCycleLength(),
            "ovulationDay" to u.ovulationDay, "periodNoteKey" to u.periodNoteKey, "birthControlKey" to u.birthControlKey,
            "userModeKey" to u.userModeKey, "isPregnant" to (pregnancy != null), "referralCode" to u.referralCode,
            "showPregnancyForFriends" to u.showPregnancyForFriends, "lastPregnancyEndReason" to u.lastPregnancyEndReason,
            "lastPregnancyEndDate" to iso(u.lastPregnancyEndDate), "pregnancyDueDate" to iso(pregnancy?.dueDate),
            "onboardingComplete" to u.onboardingComplete, "timeZone" to u.timeZone, "fertilityCheck" to u.fertilityCheck,
            "birthMoonPhase" to u.birthday?.let { StandInContent.moonPhase(StandInCalc.moonPhaseIndex(it)) },
            "periodStartMoonPhase" to lastStart?.let { StandInContent.moonPhase(StandInCalc.moonPhaseIndex(it)) },
            "ovulationMoonPhase" to lastCycle?.let { StandInContent.moonPhase(StandInCalc.moonPhaseIndex(it.ovulationDay)) },
            "birthZodiac" to birthSign?.let { StandInContent.zodiac(it) },
            "birthMoonZodiac" to u.birthday?.let { StandInContent.zodiac(StandInCalc.moonSignIndex(it)) },
            "periodStartMoonZodiac" to lastStart?.let { StandInContent.zodiac(StandInCalc.moonSignIndex(it)) },
            "witch" to u.birthday?.let {
                val phase = StandInContent.moonPhaseNames[StandInCalc.moonPhaseIndex(it)]
                mapOf("title" to phase.second, "description" to "Born under the ${phase.second.lowercase()}. The moon's phase at your birth stays with you: its light shapes the days you feel strongest, the days you turn inward and the way you meet each new cycle.", "colorArgb" to "#FF9575CD")
            },
            "babyBirthZodiac" to babySign?.let {
                val z = StandInContent.zodiacs[it]
                mapOf("id" to z.id, "title" to z.title, "description" to "A ${z.title} baby.", "startMonth" to z.start, "endMonth" to z.end,
                    "birthDescription" to "Born under ${z.title}.", "babyDescription" to "Your baby may be a ${z.title}.",
                    "image" to mapOf("url" to StandInContent.image("zodiac_${z.title.lowercase()}")))
            },
            "babyBirthZodiacCompatibility" to if (babySign != null && birthSign != null) mapOf(
                "id" to birthSign * 12 + babySign + 1, "parentZodiacId" to StandInContent.zodiacs[birthSign].id,
                "babyZodiacId" to StandInContent.zodiacs[babySign].id,
                "description" to "${StandInContent.zodiacs[birthSign].title} parent, ${StandInContent.zodiacs[babySign].title} baby.") else null,
        )
    }

    private fun updateUser(u: UserRec, o: JsonObject) {
        if (o.has("username")) u.username = o.str("username")
        if (o.has("birthday")) u.birthday = o.str("birthday")?.let { parseDate(it) }
        if (o.has("periodLength")) u.periodLength = o.int("periodLength")
        if (o.has("cycleLength")) u.cycleLength = o.int("cycleLength")
        if (o.has("ovulationDay")) u.ovulationDay = o.int("ovulationDay")
        if (o.has("periodNoteKey")) u.periodNoteKey = o.str("periodNoteKey")
        if (o.has("birthControlKey")) u.birthControlKey = o.str("birthControlKey")
        // Sent as the mode's key or its enum name (NORMAL): kept as the mode's key.
        if (o.has("userModeKey")) u.userModeKey = o.str("userModeKey")?.let { v ->
            StandInContent.userModes.firstOrNull { it.second.equals(v, ignoreCase = true) }?.second ?: v
        }
        if (o.has("onboardingComplete")) u.onboardingComplete = o.bool("onboardingComplete") ?: false
        if (o.has("timeZone")) u.timeZone = o.str("timeZone")
        if (o.has("fertilityCheck")) u.fertilityCheck = o.bool("fertilityCheck")
        o.getAsJsonObject("notificationSettings")?.let { updateNotificationSettings(u, it) }
        val due = o.str("pregnancyDueDate")?.let { parseDate(it) }
        val pregnant = o.bool("isPregnant")
        if (due != null) {
            val p = u.activePregnancy() ?: Pregnancy(nextId++, due.minusDays(280)).also { u.pregnancies.add(it) }
            p.lastPeriodStart = due.minusDays(280)
            p.modified = LocalDate.now()
        }
        if (pregnant == false) {
            u.activePregnancy()?.let { p ->
                p.active = false
                p.endDate = o.str("pregnancyEndDate")?.let { parseDate(it) } ?: LocalDate.now()
                p.endReason = o.str("pregnancyEndReason")
                p.modified = LocalDate.now()
                u.lastPregnancyEndDate = p.endDate
                u.lastPregnancyEndReason = p.endReason
            }
        } else if (pregnant == true && u.activePregnancy() == null) {
            val start = StandInCalc.periodRuns(u.periodDays).lastOrNull()?.first ?: LocalDate.now()
            u.pregnancies.add(Pregnancy(nextId++, start))
        }
    }

    private fun deleteUser(u: UserRec) {
        users.remove(u.id)
        jwts.values.removeIf { it == u.id }
        accounts.remove(u.accountId)
        accessTokens.values.removeIf { it == u.accountId }
        partnerLinks.removeIf { it.ownerId == u.id || it.partnerId == u.id }
        users.values.forEach { it.friends.remove(u.id) }
    }

    private fun notificationSettings(u: UserRec) = mapOf("cycleAlerts" to u.cycleAlerts, "newAndFullMoon" to u.newAndFullMoon,
        "general" to u.generalAlerts, "pushNotificationTime" to u.pushNotificationTime)

    private fun updateNotificationSettings(u: UserRec, o: JsonObject) {
        o.bool("cycleAlerts")?.let { u.cycleAlerts = it }
        o.bool("newAndFullMoon")?.let { u.newAndFullMoon = it }
        o.bool("general")?.let { u.generalAlerts = it }
        // "HH:mm" in, "HH:mm:ss" out
        o.str("pushNotificationTime")?.let { u.pushNotificationTime = if (it.length == 5) "$it:00" else it }
    }

    private fun pillReminder(u: UserRec) = mapOf("enabled" to u.pillReminderEnabled, "time" to u.pillReminderTime)

    private fun cacheVersion() = mapOf("appConfigVersion" to contentVersion, "birthControlMethodVersion" to contentVersion,
        "hormoneVersion" to contentVersion, "moonPhaseVersion" to contentVersion, "periodModeVersion" to contentVersion,
        "phaseVersion" to contentVersion, "logsVersion" to contentVersion, "userModeVersion" to contentVersion,
        "zodiacVersion" to contentVersion)

    private fun configuration(populate: String?): Map<String, Any?> {
        val parts = populate?.split(',')?.map { it.trim() }?.toSet()
        fun want(name: String) = parts == null || name in parts
        val out = LinkedHashMap<String, Any?>()
        if (want("constants")) out["constants"] = StandInContent.constants
        if (want("birthControls")) out["birthControl"] = StandInContent.birthControl()
        if (want("hormones")) out["hormones"] = StandInContent.hormones
        if (want("moonPhases")) out["moonPhases"] = StandInContent.moonPhases()
        if (want("periodNotes")) out["periodNotes"] = StandInContent.periodNotes
        if (want("phases")) out["phases"] = StandInContent.phases()
        if (want("zodiacs")) out["zodiacs"] = StandInContent.zodiacList()
        return out
    }

    private fun logsCatalogue(q: Map<String, List<String>>): List<Map<String, Any?>> {
        val types = q["filters[type][\$eq]"].orEmpty().filter { it.isNotEmpty() }
        val versions = q["filters[version][\$eq]"].orEmpty().filter { it.isNotEmpty() }
        // filters[type] names categories ("period", "pregnancy"), filters[version] symptom circles.
        val items = StandInContent.logs.filter { d ->
            (types.isEmpty() || d.version in types) && (versions.isEmpty() || d.type in versions)
        }
        val page = q["pagination[page]"]?.firstOrNull()?.toIntOrNull() ?: 1
        val size = q["pagination[pageSize]"]?.firstOrNull()?.toIntOrNull() ?: 100
        return items.drop((page - 1).coerceAtLeast(0) * size).take(size).map { StandInContent.logItem(it) }
    }

    // ------------------------------------------------------------------ periods and phases

    private fun periodJson(u: UserRec, start: LocalDate, end: LocalDate) = mapOf(
        "id" to start.toEpochDay(), "startDate" to iso(start), "endDate" to iso(end), "state" to "logged",
        "overrideOvulationDay" to u.ovulationOverrides[start])

    private fun periodsIn(u: UserRec, from: LocalDate, to: LocalDate) =
        StandInCalc.periodRuns(u.periodDays).filter { !it.second.isBefore(from) && !it.first.isAfter(to) }
            .map { periodJson(u, it.first, it.second) }

    private fun periods(u: UserRec, from: LocalDate, to: LocalDate) = mapOf(
        "periods" to periodsIn(u, from, to),
        "pregnancies" to u.pregnancies.map { pregnancyDomain(u, it) },
    )

    private fun createPeriods(u: UserRec, o: JsonObject): List<Any?> {
        val data = o.getAsJsonObject("data") ?: o
        val before = StandInCalc.periodRuns(u.periodDays).map { it.first }.toSet()
        data.getAsJsonArray("removePeriodDays")?.forEach { e -> parseDate(e.asString)?.let { u.periodDays.remove(it) } }
        data.getAsJsonArray("addPeriodDays")?.forEach { e -> parseDate(e.asString)?.let { u.periodDays.add(it) } }
        // Overrides follow only periods that still start on the same day.
        val starts = StandInCalc.periodRuns(u.periodDays).map { it.first }.toSet()
        u.ovulationOverrides.keys.retainAll(starts)
        val runs = StandInCalc.periodRuns(u.periodDays)
        return runs.filter { it.first !in before }.ifEmpty { runs }.map { periodJson(u, it.first, it.second) }
    }

    private fun updateOvulation(u: UserRec, a: JsonArray): List<Any?> {
        val runs = StandInCalc.periodRuns(u.periodDays)
        val changed = mutableListOf<Any?>()
        a.forEach { e ->
            val o = e.asJsonObject
            val id = o.get("periodId").asLong
            val run = runs.firstOrNull { it.first.toEpochDay() == id } ?: throw HttpError(404, "NotFoundError", "No period $id")
            u.ovulationOverrides[run.first] = o.get("newOvulationDay").asInt
            changed.add(periodJson(u, run.first, run.second))
        }
        return changed
    }

    private fun fmt(d: LocalDate) = d.toString()

    private fun cycleJson(c: CycleCalc): Map<String, Any?> = mapOf(
        "period" to mapOf("start" to fmt(c.start), "end" to fmt(c.periodEnd)),
        "follicular" to c.phaseRange("follicular")?.let { mapOf("start" to fmt(it.first), "end" to fmt(it.second)) },
        "ovulation" to mapOf("ovulationDay" to fmt(c.ovulationDay), "start" to fmt(c.ovulationStart), "end" to fmt(c.ovulationEnd)),
        "luteal" to c.phaseRange("luteal")?.let { mapOf("start" to fmt(it.first), "end" to fmt(it.second)) },
    )

    private fun todayInfo(u: UserRec, date: LocalDate): Map<String, Any?> {
        val c = StandInCalc.cycleAt(u, date) ?: return mapOf("phaseTypeToday" to "irregular", "daysInPhase" to 0, "daysInCycle" to 0, "percentInCycle" to 0.0)
        val phase = c.phaseOf(date)
        val range = c.phaseRange(phase)!!
        val dayInCycle = ChronoUnit.DAYS.between(c.start, date).toInt() + 1
        return mapOf("phaseTypeToday" to phase, "daysInPhase" to ChronoUnit.DAYS.between(range.first, date).toInt() + 1,
            "daysInCycle" to dayInCycle, "percentInCycle" to dayInCycle * 100.0 / c.length)
    }

    private fun calculatePhases(u: UserRec, from: LocalDate, to: LocalDate): Map<String, Any?> {
        val all = StandInCalc.cycles(u, maxOf(to, LocalDate.now()))
        val cycles = all.filter { !it.end.isBefore(from) && !it.start.isAfter(to) }
        val chances = mutableListOf<Map<String, Any?>>()
        var d = from
        while (!d.isAfter(to) && chances.size < 1000) {
            val c = all.firstOrNull { it.contains(d) }
            chances.add(mapOf("date" to fmt(d), "chance" to StandInCalc.fertilityChance(c, d)))
            d = d.plusDays(1)
        }
        return mapOf("cycles" to cycles.map { cycleJson(it) }, "todayInfo" to todayInfo(u, LocalDate.now()), "fertilityChance" to chances)
    }

    private fun phaseTypeAt(u: UserRec, date: LocalDate) = StandInCalc.cycleAt(u, date)?.phaseOf(date) ?: "irregular"

    private fun currentPhase(u: UserRec, date: LocalDate) = mapOf("phase" to StandInContent.phase(phaseTypeAt(u, date)))

    // ------------------------------------------------------------------ bbt and logs

    private fun bbt(u: UserRec, date: LocalDate): Map<String, Any?> {
        val c = StandInCalc.cycleAt(u, date)
        val start = c?.start ?: date.withDayOfMonth(1)
        val end = c?.end ?: date.withDayOfMonth(date.lengthOfMonth())
        val values = u.bbt.subMap(start, true, end, true).map { (d, t) ->
            mapOf("id" to d.toEpochDay(), "date" to iso(d), "temperature" to (t.replace(',', '.').toFloatOrNull() ?: 0f),
                "dayIndex" to ChronoUnit.DAYS.between(start, d).toInt())
        }
        return mapOf("cycle" to mapOf("start" to iso(start), "end" to iso(end), "length" to (ChronoUnit.DAYS.between(start, end).toInt() + 1)),
            "values" to values)
    }

    private fun recordBbt(u: UserRec, o: JsonObject) {
        val date = o.str("date")?.let { parseDate(it) } ?: throw HttpError(400, "ValidationError", "date is required")
        val t = o.str("temperature") ?: throw HttpError(400, "ValidationError", "temperature is required")
        if (t.replace(',', '.').toFloatOrNull() == null) throw HttpError(400, "ValidationError", "temperature is not a number")
        u.bbt[date] = t
    }

    private fun logJson(date: LocalDate, logId: Int, value: String?): Map<String, Any?> {
        val d = StandInContent.logs.firstOrNull { it.id == logId }
        return mapOf("id" to logId, "date" to iso(date), "description" to value,
            "type" to d?.let { mapOf("id" to it.id, "title" to it.title, "description" to "${it.title} (${it.type})", "type" to it.type) })
    }

    // A record for every day of the range, with no logs where none are kept (the app reads the first
    // record of a one-day range after each save, a cleared day included).
    private fun myLogs(u: UserRec, from: LocalDate, to: LocalDate) =
        generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.map { date ->
            mapOf("date" to iso(date), "logs" to u.logs[date].orEmpty().map { (id, v) -> logJson(date, id, v) })
        }.toList()

    private fun updateMyLogs(u: UserRec, a: JsonArray) {
        val byDate = LinkedHashMap<LocalDate, LinkedHashMap<Int, String?>>()
        a.forEach { e ->
            val o = e.asJsonObject
            val date = o.str("date")?.let { parseDate(it) } ?: return@forEach
            var logId = o.int("logId") ?: 0
            val value = o.str("value")
            // Only a note carries a value; the app sends it under its note group's id.
            if (value != null) logId = StandInContent.logs.first { it.type == "note" }.id
            if (logId == 0) return@forEach
            byDate.getOrPut(date) { LinkedHashMap() }[logId] = value
        }
        // The logs sent for a day replace that day's logs.
        byDate.forEach { (date, entries) -> u.logs[date] = entries }
    }

    // ------------------------------------------------------------------ tarot, crystal ball, charity, fun fact, moon

    private fun tarot(u: UserRec, date: LocalDate, partner: Boolean): Map<String, Any?> {
        val c = StandInCalc.cycleAt(u, date)
        val phase = c?.phaseOf(date) ?: "irregular"
        val moonIndex = StandInCalc.moonPhaseIndex(date)
        val signIndex = StandInCalc.moonSignIndex(date)
        val cycleIndex = c?.let { StandInCalc.cycles(u, date).indexOf(it) } ?: 0
        val text = StandInContent.tarotBodyTexts[phase]
        return mapOf(
            "tarot-body" to mapOf("id" to (StandInContent.phaseDefs.indexOfFirst { it.type == phase } + 1), "description" to text,
                "partnerDescription" to "Your partner: $text", "dayIndex" to (c?.let { ChronoUnit.DAYS.between(it.start, date).toInt() } ?: 0),
                "cycleIndex" to cycleIndex, "type" to phase),
            "tarot-moon" to mapOf("id" to moonIndex + 1, "description" to StandInContent.moonPhase(moonIndex)["info"],
                "cycleIndex" to cycleIndex, "moonPhase" to StandInContent.moonPhase(moonIndex)),
            "tarot-moon-zodiac" to mapOf("id" to signIndex + 1, "description" to "The moon is in ${StandInContent.zodiacs[signIndex].title}.",
                "cycleIndex" to cycleIndex, "zodiac" to StandInContent.zodiacInfo(signIndex)),
            "tarot-date" to mapOf("id" to date.dayOfYear, "title" to "Card of ${date}",
                "description" to "${StandInContent.moonPhaseNames[moonIndex].second} in ${StandInContent.zodiacs[signIndex].title}, ${phase} phase.",
                "date" to iso(date), "image" to mapOf("url" to StandInContent.image("tarot_${date.dayOfYear % 22}"))),
            "body-phases" to mapOf("phases" to StandInContent.phaseDefs.mapNotNull { StandInContent.domainPhase(it.type) },
                "todaysInfo" to todayInfo(u, date)),
            "tarotInfoDate" to iso(date),
        )
    }

    private fun isNote(logId: Int) = StandInContent.logs.firstOrNull { it.id == logId }?.type == "note"

    /** The symptoms logged most often in the same phase of the user's cycles, else the phase's catalogue. */
    private fun crystalBall(u: UserRec, date: LocalDate, partner: Boolean): Map<String, Any?> {
        val phase = phaseTypeAt(u, date)
        val counts = HashMap<Int, Int>()
        u.logs.forEach { (d, entries) -> if (phaseTypeAt(u, d) == phase) entries.keys.filter { !isNote(it) }.forEach { counts[it] = (counts[it] ?: 0) + 1 } }
        val ids = counts.entries.sortedByDescending { it.value }.map { it.key }.take(3)
        val defs = ids.mapNotNull { id -> StandInContent.logs.firstOrNull { it.id == id } }.ifEmpty {
            StandInContent.logs.filter { it.version == "period" && it.type == "symptom" }.take(2)
        }
        val title = StandInContent.phaseDefs.first { it.type == phase }.title
        return mapOf("title" to if (partner) "Your partner's $title phase" else "Your $title phase",
            "text" to if (ids.isEmpty()) "Log symptoms to see what your $title phase brings." else "In your $title phase you often log these.",
            "buttonText" to "Log symptoms",
            "symptoms" to defs.map { mapOf("id" to it.id, "title" to it.title, "type" to it.type, "description" to "${it.title} (${it.type})", "image" to StandInContent.image("log_${it.id}")) })
    }

    private fun charity(date: LocalDate): Map<String, Any?> {
        val i = date.dayOfYear % StandInContent.charities.size
        val (title, description, url) = StandInContent.charities[i]
        return mapOf("cardTitle" to "Charity of the day", "id" to i + 1, "title" to title, "description" to description,
            "image" to mapOf("url" to StandInContent.image("charity_${i + 1}")), "primaryButtonTitle" to "Donate",
            "primaryButtonUrl" to url, "secondaryButtonTitle" to "About", "secondaryButtonUrl" to "$url/about")
    }

    private fun funFact(date: LocalDate): Map<String, Any?> {
        val i = date.dayOfYear % StandInContent.funFacts.size
        return mapOf("id" to i + 1, "text" to StandInContent.funFacts[i], "url" to "https://facts.invalid/${i + 1}", "color" to StandInContent.funFactColors[i])
    }

    private fun moonPhases(from: LocalDate, to: LocalDate): List<Map<String, Any?>> {
        val out = mutableListOf<Map<String, Any?>>()
        var d = from
        while (!d.isAfter(to) && out.size < 1000) {
            out.add(mapOf("date" to iso(d), "phase" to StandInContent.moonPhase(StandInCalc.moonPhaseIndex(d))))
            d = d.plusDays(1)
        }
        return out
    }

    // ------------------------------------------------------------------ friends

    // The cycles the range touches and the one after them: the app draws a cycle's days up to the
    // next cycle's start.
    private fun cycleDays(u: UserRec, from: LocalDate, to: LocalDate) =
        StandInCalc.cycles(u, to.plusDays(3L * u.effectiveCycleLength())).let { all ->
            val touched = all.indices.filter { !all[it].end.isBefore(from) && !all[it].start.isAfter(to) }
            if (touched.isEmpty()) emptyList() else all.subList(touched.first(), minOf(all.size, touched.last() + 2))
        }.map {
            // Each cycle as the app draws it: the period's first and last day, and the ovulation
            // day as an offset in days from the period's last day.
            mapOf("cycle" to mapOf("startDate" to iso(it.start), "endDate" to iso(it.periodEnd),
                "ovulationDay" to ChronoUnit.DAYS.between(it.periodEnd, it.ovulationDay).toInt()))
        }

    private fun friends(me: UserRec, from: LocalDate, to: LocalDate): Map<String, Any?> {
        val viewers = users.values.filter { me.id in it.friends }
        return mapOf(
            "me" to mapOf("user" to userJson(me), "cycleDays" to cycleDays(me, from, to), "viewers" to viewers.map { mapOf("user" to userJson(it)) }),
            "friends" to me.friends.mapNotNull { users[it] }.map { f ->
                mapOf("user" to userJson(f), "cycleDays" to cycleDays(f, from, to),
                    "viewers" to users.values.filter { f.id in it.friends }.map { mapOf("user" to userJson(it)) })
            },
        )
    }

    private fun addFriend(me: UserRec, code: String?) {
        val other = users.values.firstOrNull { it.referralCode.equals(code?.trim(), ignoreCase = true) }
            ?: throw HttpError(404, "NotFoundError", "No user with this code")
        if (other.id == me.id) throw HttpError(400, "ValidationError", "This is your own code")
        me.friends.add(other.id)
    }

    private fun removeFriends(me: UserRec, a: JsonArray) {
        a.forEach { e ->
            val o = e.asJsonObject
            val id = o.str("userId")?.toIntOrNull() ?: return@forEach
            if (o.bool("isViewer") == true) users[id]?.friends?.remove(me.id) else me.friends.remove(id)
        }
    }

    // ------------------------------------------------------------------ partners

    private fun partnerInfo(u: UserRec, state: String) = mapOf(
        "info" to mapOf("partnerId" to u.id, "username" to u.username, "firstName" to u.firstName, "lastName" to u.lastName,
            "avatar" to StandInContent.image("avatar_${u.id % 8}")),
        "partnerState" to state)

    private fun partners(me: UserRec) = partnerLinks.filter { it.ownerId == me.id }.mapNotNull { l -> users[l.partnerId]?.let { partnerInfo(it, l.state) } }

    private fun partnering(me: UserRec) = partnerLinks.filter { it.partnerId == me.id }.mapNotNull { l -> users[l.ownerId]?.let { partnerInfo(it, l.state) } }

    private fun addPartner(me: UserRec, code: String?): Map<String, Any?> {
        val other = users.values.firstOrNull { it.referralCode.equals(code?.trim(), ignoreCase = true) }
            ?: throw HttpError(404, "NotFoundError", "No user with this code")
        if (other.id == me.id) throw HttpError(400, "ValidationError", "This is your own code")
        val link = partnerLinks.firstOrNull { it.ownerId == me.id && it.partnerId == other.id }
        if (link?.state == "blocked") throw HttpError(403, "ForbiddenError", "This partner has blocked you")
        if (link == null) partnerLinks.add(PartnerLink(me.id, other.id))
        return mapOf("partnerId" to other.id)
    }

    /** A user whose data [me] may read: one of my partners (active link), or one who partners me. */
    private fun partnerOf(me: UserRec, id: String?): UserRec {
        val pid = id?.toIntOrNull() ?: throw HttpError(400, "ValidationError", "partnerId is required")
        val linked = partnerLinks.any { (it.ownerId == me.id && it.partnerId == pid && it.state == "active") || (it.partnerId == me.id && it.ownerId == pid) }
        if (!linked) throw HttpError(403, "ForbiddenError", "Not your partner")
        return users[pid] ?: throw HttpError(404, "NotFoundError", "No user $pid")
    }

    private fun setPartneringState(me: UserRec, contactId: Int, state: String) {
        val link = partnerLinks.firstOrNull { it.partnerId == me.id && it.ownerId == contactId }
            ?: throw HttpError(404, "NotFoundError", "No partnering user $contactId")
        link.state = state
    }

    private fun castSpell(me: UserRec, o: JsonObject) {
        val partner = partnerOf(me, o.get("partnerId")?.asString)
        val date = o.str("date")?.let { parseDate(it) } ?: LocalDate.now()
        spells.add(Spell(nextId++, me.id, partner.id, date, o.str("spellText") ?: "", o.str("backgroundData"), o.str("foreGroundData")))
    }

    private fun nudge(me: UserRec, contactId: Int) {
        partnerOf(me, contactId.toString())
        nudges.add(me.id to contactId)
    }

    private fun spell(me: UserRec, partner: UserRec, date: LocalDate): Map<String, Any?> {
        val s = spells.lastOrNull { it.date == date && ((it.userId == me.id && it.partnerId == partner.id) || (it.userId == partner.id && it.partnerId == me.id)) }
            ?: throw HttpError(404, "NotFoundError", "No spell for $date")
        return mapOf("id" to s.id, "userId" to s.userId, "partnerId" to s.partnerId, "date" to fmt(s.date), "title" to s.text,
            "link" to null, "note" to s.background, "rank" to spells.count { it.userId == s.userId && it.partnerId == s.partnerId })
    }

    private fun tarotSeenList(me: UserRec, date: LocalDate) = partnerLinks.filter { it.ownerId == me.id && it.state == "active" }.mapNotNull { l ->
        users[l.partnerId]?.let { p ->
            mapOf("partnerId" to p.id, "partnerName" to (p.username ?: p.firstName), "date" to fmt(date),
                "seen" to (Triple(me.id, p.id, date) in tarotSeen),
                "note" to spells.lastOrNull { it.userId == p.id && it.partnerId == me.id && it.date == date }?.text)
        }
    }

    // ------------------------------------------------------------------ data insights

    private fun loggedCycles(u: UserRec, date: LocalDate) = StandInCalc.cycles(u, date).filter { it.logged && !it.start.isAfter(date) }

    private fun insightCards(u: UserRec): List<Map<String, Any?>> {
        val cycles = loggedCycles(u, LocalDate.now())
        val complete = cycles.dropLast(1)
        val avgCycle = if (complete.isEmpty()) u.effectiveCycleLength() else complete.sumOf { it.length } / complete.size
        val avgPeriod = if (cycles.isEmpty()) u.effectivePeriodLength() else cycles.sumOf { it.periodLength } / cycles.size
        // The symptom logged on most days (notes aside): its card's value is the symptom's id, which the app
        // matches against the symptom trends' bubbles for the card's "More".
        val counts = u.logs.values.flatMap { it.keys }.filter { !isNote(it) }.groupingBy { it }.eachCount()
        val top = counts.maxByOrNull { it.value }?.let { e -> StandInContent.logs.first { it.id == e.key } to e.value }
        // Regularity: the share of complete cycles within two days of the average.
        val regular = if (complete.isEmpty()) null else complete.count { Math.abs(it.length - avgCycle) <= 2 } * 100 / complete.size
        fun card(title: String, type: String, value: String, description: String, expand: Map<String, Any?>? = null,
                 buttonText: String? = null, imageUrl: String? = null) = mapOf("insightTitle" to title, "type" to type,
            "typeMetadata" to mapOf("value" to value, "percentColors" to null, "expandDetails" to expand, "buttonText" to buttonText,
                "buttonExpansionType" to null, "buttonExpansionTypeId" to null, "imageUrl" to imageUrl),
            "description" to description)
        // A moon-phase card's value is the phase's index (0 = new moon .. 7), which the app reads as a number.
        return listOfNotNull(
            card("Average cycle", "CYCLE", "$avgCycle", "Your cycles last $avgCycle days on average (${complete.size} complete cycles)."),
            card("Average period", "PERIOD", "$avgPeriod", "Your periods last $avgPeriod days on average."),
            regular?.let { card("Regular cycles", "PERCENT_VALUE", "$it", "$it% of your cycles were within two days of $avgCycle days.") },
            top?.let { (d, n) ->
                card("Your top symptom", "SYMPTOM", "${d.id}", "${d.title} is the symptom you log most: on $n days.",
                    buttonText = "More", imageUrl = StandInContent.image("log_${d.id}"))
            },
            cycles.lastOrNull()?.let { StandInCalc.moonPhaseIndex(it.start) }?.let {
                val name = StandInContent.moonPhaseNames[it].second
                card("Moon at period start", "MOON_PHASE", "$it", "The moon's phase when your last period began: $name.",
                    mapOf("buttonText" to "More", "descriptionExpanded" to "Your last period began under the $name."))
            },
        )
    }

    private fun symptomsOfCycle(u: UserRec, c: CycleCalc): List<Map<String, Any?>> {
        val byLog = LinkedHashMap<Int, MutableList<Int>>()
        u.logs.subMap(c.start, true, c.end, true).forEach { (d, entries) ->
            entries.keys.forEach { byLog.getOrPut(it) { mutableListOf() }.add(ChronoUnit.DAYS.between(c.start, d).toInt() + 1) }
        }
        return byLog.entries.groupBy { e -> StandInContent.logs.firstOrNull { it.id == e.key }?.type ?: "note" }.map { (type, entries) ->
            mapOf("type" to type, "attributes" to entries.mapNotNull { e ->
                StandInContent.logs.firstOrNull { it.id == e.key }?.let { d ->
                    mapOf("id" to d.id, "title" to d.title, "description" to "${d.title} (${d.type})", "type" to d.type, "priority" to d.id,
                        "imageUrl" to StandInContent.image("log_${d.id}"), "daysLogged" to e.value, "daysLoggedTotal" to e.value.size,
                        "frequencyLoggedTotal" to e.value.size)
                }
            })
        }
    }

    private fun loggedSymptoms(u: UserRec, date: LocalDate): List<Map<String, Any?>> {
        val cycles = loggedCycles(u, date)
        return listOf(mapOf("numberCycles" to cycles.size, "cycleSymptoms" to cycles.map { c ->
            mapOf("start" to iso(c.start), "end" to iso(c.end), "cycleLength" to c.length, "types" to symptomsOfCycle(u, c))
        }))
    }

    private fun pastCycles(u: UserRec, date: LocalDate) = loggedCycles(u, date).reversed().map { c ->
        val current = c.contains(date)
        mapOf("cycle" to mapOf("start" to iso(c.start), "end" to iso(c.end), "length" to c.length),
            "period" to mapOf("start" to iso(c.start), "end" to iso(c.periodEnd), "length" to c.periodLength),
            "ovulationDay" to iso(c.ovulationDay),
            "todayInfo" to if (current) mapOf("currentCycleDay" to ChronoUnit.DAYS.between(c.start, date).toInt() + 1, "start" to iso(c.start)) else null)
    }

    private fun symptomTrends(u: UserRec, date: LocalDate): List<Map<String, Any?>> {
        val byPhase = LinkedHashMap<String, HashMap<Int, Int>>()
        listOf("period", "follicular", "ovulation", "luteal").forEach { byPhase[it] = HashMap() }
        u.logs.headMap(date, true).forEach { (d, entries) ->
            val phase = StandInCalc.cycleAt(u, d)?.phaseOf(d) ?: return@forEach
            entries.keys.filter { !isNote(it) }.forEach { byPhase[phase]!![it] = (byPhase[phase]!![it] ?: 0) + 1 }
        }
        return byPhase.map { (phase, counts) ->
            mapOf("phase" to phase, "symptoms" to counts.entries.sortedByDescending { it.value }.mapIndexedNotNull { i, e ->
                StandInContent.logs.firstOrNull { it.id == e.key }?.let { d ->
                    mapOf("id" to d.id, "priority" to i + 1, "frequency" to e.value, "title" to d.title,
                        "description" to "${d.title} (${d.type})", "type" to d.type, "imageUrl" to StandInContent.image("log_${d.id}"))
                }
            })
        }
    }

    // ------------------------------------------------------------------ pregnancy

    private fun weeksOf(p: Pregnancy) = (1..40).map { w ->
        val start = p.lastPeriodStart.plusDays((w - 1) * 7L)
        Triple(w, start, start.plusDays(6))
    }

    private fun pregnancyDomain(u: UserRec, p: Pregnancy) = mapOf(
        "detail" to mapOf("id" to p.id, "userId" to u.id.toString(), "startDate" to iso(p.lastPeriodStart), "endDate" to iso(p.endDate ?: p.dueDate),
            "modifiedDate" to iso(p.modified), "endReason" to p.endReason, "exactEndDate" to iso(p.endDate), "active" to p.active),
        "weeks" to weeksOf(p).map { (w, s, e) ->
            mapOf("startDate" to iso(s), "endDate" to iso(e), "prettyDates" to listOf(s.toString(), e.toString()), "week" to w,
                "trimester" to listOf("First", "Second", "Third")[StandInContent.trimesterOf(w) - 1])
        },
    )

    private fun pregnancyDetail(u: UserRec): Map<String, Any?> {
        val p = u.activePregnancy() ?: throw HttpError(404, "NotFoundError", "No active pregnancy")
        val weeks = weeksOf(p).map { (w, s, e) -> mapOf("startDate" to iso(s), "endDate" to iso(e), "week" to w, "trimester" to StandInContent.trimesterOf(w)) }
        val days = ChronoUnit.DAYS.between(p.lastPeriodStart, LocalDate.now()).toInt().coerceIn(0, 40 * 7 - 1)
        val week = days / 7 + 1
        return mapOf("lastPeriodInfo" to mapOf("startDate" to iso(p.lastPeriodStart)), "dueDate" to iso(p.dueDate), "weeks" to weeks,
            "todaysInfo" to mapOf("week" to week, "day" to days % 7 + 1, "trimester" to StandInContent.trimesterOf(week), "pregnancyPeriods" to weeks))
    }

    private fun addPregnancy(u: UserRec, o: JsonObject): Map<String, Any?> {
        val start = o.str("lastPeriodStartDate")?.let { parseDate(it) } ?: throw HttpError(400, "ValidationError", "lastPeriodStartDate is required")
        u.activePregnancy()?.let { it.active = false; it.modified = LocalDate.now() }
        u.pregnancies.add(Pregnancy(nextId++, start))
        return pregnancyDetail(u)
    }

    private fun reactivatePregnancy(u: UserRec, o: JsonObject): Map<String, Any?> {
        val id = o.int("pregnancyId")
        val p = u.pregnancies.firstOrNull { it.id == id } ?: throw HttpError(404, "NotFoundError", "No pregnancy $id")
        u.pregnancies.forEach { it.active = false }
        p.active = true
        p.endDate = null
        p.endReason = null
        p.modified = LocalDate.now()
        return pregnancyDetail(u)
    }

    private fun pregnancyContents(u: UserRec): Map<String, Any?> {
        val p = u.activePregnancy() ?: throw HttpError(404, "NotFoundError", "No active pregnancy")
        val days = ChronoUnit.DAYS.between(p.lastPeriodStart, LocalDate.now()).toInt().coerceIn(0, 279)
        val week = days / 7 + 1
        val day = days % 7 + 1
        val t = StandInContent.trimesterOf(week)
        fun content(n: Int, type: String, text: String) = mapOf("id" to week * 100 + day * 10 + n, "week" to week, "day" to day,
            "description" to text, "partnerDescription" to "Week $week: $text", "type" to type, "trimester" to t)
        return mapOf(
            "user" to content(1, "user", "Week $week, day $day: trimester $t brings its own changes."),
            "baby" to content(2, "baby", "Your baby is the size of a ${StandInContent.babySize(week)}."),
            "affirmation" to content(3, "affirmation", "My body knows how to grow this baby."),
        )
    }

    private fun pregnancyGalaxyBrain(u: UserRec, date: LocalDate): Map<String, Any?> {
        val p = u.activePregnancy() ?: throw HttpError(404, "NotFoundError", "No active pregnancy")
        val week = (ChronoUnit.DAYS.between(p.lastPeriodStart, date).toInt().coerceIn(0, 279)) / 7 + 1
        return mapOf("id" to week, "description" to "In week $week the baby is about the size of a ${StandInContent.babySize(week)}.",
            "source" to "https://facts.invalid/pregnancy/$week", "week" to week)
    }

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 = a free port). */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StandInServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val s = StandInServer(http)
            http.createContext("/") { s.handle(it) }
            http.createContext("/v1/") { StandInBilling.handle(it, s.entitlements) }
            http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "standin-server").apply { isDaemon = true } }
            http.start()
            return s
        }
    }
}

/** Runs the stand-in alone: `StandInServerKt [port]` (default 8080); blocks until killed. */
fun main(args: Array<String>) {
    val server = StandInServer.start(args.firstOrNull()?.toIntOrNull() ?: 8080)
    println("Stand-in server listening on ${server.baseUrl}")
    Thread.currentThread().join()
}

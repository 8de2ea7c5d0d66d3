/*
 * Stand-in for the app's backend (part of the server stand-in, see StandInServer.kt): the static
 * content the backend held and the app only reads — app configuration (constants, birth control
 * methods, hormones, moon phases, period notes, phases, zodiacs, user modes), the logs catalogue,
 * tarot texts, charity, fun facts, subscription screen texts and pregnancy content. Small but
 * consistent: every id the user row refers to exists here.
 */
package standin.server

object StandInContent {

    const val IMAGE_BASE = "https://images.invalid/"

    fun image(name: String) = "$IMAGE_BASE$name.png"

    /** The Strapi-style image object {data:{attributes:{url}}}. */
    fun strapiImage(name: String): Map<String, Any?> = mapOf("data" to mapOf("attributes" to mapOf("url" to image(name))))

    val constants: Map<String, Any?> = mapOf(
        "defaultCycleLength" to 28, "maxCycleLength" to 45, "minCycleLength" to 21,
        "defaultPeriodLength" to 5, "maxPeriodLength" to 10, "minPeriodLength" to 1,
        "defaultOvulationDay" to 14, "maxOvulationDay" to 30, "minOvulationDay" to 8,
    )

    val birthControlTypes = listOf(
        "NONE" to "None", "COMBINED_PILL" to "Combined pill", "PROGESTIN_ONLY_PILL" to "Progestin-only pill",
        "HORMONAL_IUD" to "Hormonal IUD", "COPPER_IUD" to "Copper IUD", "PATCH" to "Patch", "RING" to "Ring",
        "IMPLANT" to "Implant", "INJECTIONS" to "Injections", "OTHER" to "Other",
    )

    fun birthControl(): List<Map<String, Any?>> =
        birthControlTypes.mapIndexed { i, (type, title) -> mapOf("id" to i + 1, "type" to type, "title" to title) }

    val hormones: List<Map<String, Any?>> = listOf(
        mapOf("id" to 1, "title" to "Estrogen", "description" to "Rises before ovulation.", "colorHex" to "#F48FB1",
            "imageUrl" to image("estrogen"), "preOvulationImageUrl" to image("estrogen_pre"), "postOvulationImageUrl" to image("estrogen_post")),
        mapOf("id" to 2, "title" to "Progesterone", "description" to "Rises after ovulation.", "colorHex" to "#CE93D8",
            "imageUrl" to image("progesterone"), "preOvulationImageUrl" to image("progesterone_pre"), "postOvulationImageUrl" to image("progesterone_post")),
        mapOf("id" to 3, "title" to "LH", "description" to "Peaks just before ovulation.", "colorHex" to "#90CAF9",
            "imageUrl" to image("lh"), "preOvulationImageUrl" to image("lh_pre"), "postOvulationImageUrl" to image("lh_post")),
        mapOf("id" to 4, "title" to "FSH", "description" to "Grows the follicles.", "colorHex" to "#A5D6A7",
            "imageUrl" to image("fsh"), "preOvulationImageUrl" to image("fsh_pre"), "postOvulationImageUrl" to image("fsh_post")),
    )

    /** In the order of StandInCalc.moonPhaseIndex. */
    val moonPhaseNames = listOf(
        Triple("new_moon", "New Moon", "New"), Triple("waxing_crescent", "Waxing Crescent", "Crescent"),
        Triple("first_quarter", "First Quarter", "Quarter"), Triple("waxing_gibbous", "Waxing Gibbous", "Gibbous"),
        Triple("full_moon", "Full Moon", "Full"), Triple("waning_gibbous", "Waning Gibbous", "Gibbous"),
        Triple("last_quarter", "Last Quarter", "Quarter"), Triple("waning_crescent", "Waning Crescent", "Crescent"),
    )

    fun moonPhase(index: Int): Map<String, Any?> {
        val (type, title, short) = moonPhaseNames[index]
        return mapOf("id" to index + 1, "title" to title, "shortTitle" to short,
            "info" to "The moon is in its $title phase.", "type" to type, "dayPeriod" to (index * 29.53 / 8).toInt(),
            "imageUrl" to image(type))
    }

    fun moonPhases() = moonPhaseNames.indices.map { moonPhase(it) }

    val periodNotes: List<Map<String, Any?>> = listOf(
        mapOf("id" to 1, "type" to "none", "title" to "Regular"),
        mapOf("id" to 2, "type" to "unknown", "title" to "I don't know"),
        mapOf("id" to 3, "type" to "unpredictable", "title" to "Unpredictable"),
    )

    data class PhaseDef(val id: Int, val type: String, val title: String, val color: String, val text: String)

    val phaseDefs = listOf(
        PhaseDef(1, "period", "Period", "#E57373", "Your body sheds its lining; rest and warmth help."),
        PhaseDef(2, "follicular", "Follicular", "#81C784", "Energy rises as estrogen builds."),
        PhaseDef(3, "ovulation", "Ovulation", "#FFD54F", "The most fertile days of the cycle."),
        PhaseDef(4, "luteal", "Luteal", "#9575CD", "Progesterone rises; slow down and nourish."),
        PhaseDef(5, "irregular", "Irregular", "#B0BEC5", "Log a period to see your phases."),
    )

    fun phase(type: String?): Map<String, Any?>? {
        val p = phaseDefs.firstOrNull { it.type == type } ?: return null
        return mapOf(
            "id" to p.id, "type" to p.type, "title" to p.title, "description" to p.text, "colorHex" to p.color,
            "image" to mapOf("url" to image("phase_${p.type}")),
            "elements" to (1..3).map { n ->
                mapOf("id" to p.id * 10 + n, "title" to "${p.title} tip $n", "description" to "${p.text} ($n)",
                    "partnerDescription" to "Your partner is in the ${p.title.lowercase()} phase ($n).",
                    "image" to mapOf("url" to image("phase_${p.type}_$n")))
            },
            "partnerDescription" to "Your partner is in the ${p.title.lowercase()} phase.",
        )
    }

    fun phases() = phaseDefs.mapNotNull { phase(it.type) }

    /** The domain Phase (phaseId, type, title, description, color, image, partnerDescription, elements). */
    fun domainPhase(type: String): Map<String, Any?>? {
        val p = phaseDefs.firstOrNull { it.type == type } ?: return null
        return mapOf("phaseId" to p.id, "type" to p.type, "title" to p.title, "description" to p.text,
            "color" to (java.lang.Long.parseLong(p.color.removePrefix("#"), 16).toInt() or 0xFF000000.toInt()),
            "image" to image("phase_${p.type}"), "partnerDescription" to "Your partner is in the ${p.title.lowercase()} phase.",
            "elements" to emptyList<Any>())
    }

    data class ZodiacDef(val id: Int, val title: String, val start: String, val end: String)

    val zodiacs = listOf(
        ZodiacDef(1, "Aries", "03-21", "04-19"), ZodiacDef(2, "Taurus", "04-20", "05-20"),
        ZodiacDef(3, "Gemini", "05-21", "06-20"), ZodiacDef(4, "Cancer", "06-21", "07-22"),
        ZodiacDef(5, "Leo", "07-23", "08-22"), ZodiacDef(6, "Virgo", "08-23", "09-22"),
        ZodiacDef(7, "Libra", "09-23", "10-22"), ZodiacDef(8, "Scorpio", "10-23", "11-21"),
        ZodiacDef(9, "Sagittarius", "11-22", "12-21"), ZodiacDef(10, "Capricorn", "12-22", "01-19"),
        ZodiacDef(11, "Aquarius", "01-20", "02-18"), ZodiacDef(12, "Pisces", "02-19", "03-20"),
    )

    fun zodiac(index: Int): Map<String, Any?> {
        val z = zodiacs[index]
        return mapOf("id" to z.id, "title" to z.title, "description" to "${z.title} energy.",
            "birthDescription" to "Born under ${z.title}.", "startDate" to z.start, "endDate" to z.end,
            "image" to mapOf("url" to image("zodiac_${z.title.lowercase()}")))
    }

    fun zodiacList() = zodiacs.indices.map { zodiac(it) }

    /** The tarot's zodiac info (title, months, keyword/living/intimacy/career texts). */
    fun zodiacInfo(index: Int): Map<String, Any?> {
        val z = zodiacs[index]
        return mapOf("title" to z.title, "description" to "The moon in ${z.title}.", "birthDescription" to "Born under ${z.title}.",
            "startMonth" to z.start, "endMonth" to z.end, "image" to mapOf("url" to image("zodiac_${z.title.lowercase()}")),
            "keywordTitle" to "Keyword", "keywordDescription" to "${z.title} brings focus.",
            "livingTipTitle" to "Living tip", "livingTipDescription" to "Follow the ${z.title} moon's pace.",
            "intimacyTitle" to "Intimacy", "intimacyDescription" to "Open up under the ${z.title} moon.",
            "careerTitle" to "Career", "careerDescription" to "Plan ahead while the moon is in ${z.title}.")
    }

    val userModes = listOf(
        Triple(1, "normal", "Track my cycle"), Triple(2, "prevent_pregnancy", "Avoid pregnancy"),
        Triple(3, "encourage_pregnancy", "Get pregnant"), Triple(4, "partner_cycle", "Follow a partner"),
        Triple(5, "pregnant", "I'm pregnant"),
    )

    fun userModeList() = userModes.map { (id, key, title) -> mapOf("id" to id, "title" to title, "key" to key, "image" to strapiImage("mode_$key")) }

    /**
     * The logs catalogue: id, type (the symptom circle: period, symptom, mood, ...), version (the
     * category: "period" / "pregnancy"), title, special. In the API's attributes the category is
     * "type" and the circle is "version" (the app groups by version and filters type by category).
     */
    data class LogDef(val id: Int, val type: String, val version: String, val title: String, val special: String? = null)

    val logs: List<LogDef> = run {
        var id = 0
        fun l(type: String, version: String, title: String, special: String? = null) = LogDef(++id, type, version, title, special)
        listOf(
            // "Period started" first, where a phone's narrow row shows it ("When did your period start?").
            l("period", "period", "Period started", "createPeriod"), l("period", "period", "Light"), l("period", "period", "Medium"),
            l("period", "period", "Heavy"), l("period", "period", "Spotting", "singleDayPeriod"),
            l("symptom", "period", "Cramps"), l("symptom", "period", "Headache"), l("symptom", "period", "Bloating"),
            l("symptom", "period", "Tender breasts"), l("symptom", "period", "Ovulation pain", "ovulation"),
            l("mood", "period", "Calm"), l("mood", "period", "Happy"), l("mood", "period", "Irritable"), l("mood", "period", "Sad"),
            l("discharge", "period", "Dry"), l("discharge", "period", "Sticky"), l("discharge", "period", "Egg white"),
            l("sex", "period", "Protected"), l("sex", "period", "Unprotected"), l("sex", "period", "High drive"),
            l("energy", "period", "Low"), l("energy", "period", "Normal"), l("energy", "period", "High"),
            l("note", "period", "Note"),
            l("symptom", "pregnancy", "Nausea"), l("symptom", "pregnancy", "Back pain"), l("mood", "pregnancy", "Excited"),
            l("mood", "pregnancy", "Anxious"), l("note", "pregnancy", "Note"),
        )
    }

    /**
     * Every catalogue item gets the same fixed createdAt, updatedAt and publishedAt timestamp
     * here, whereas Strapi records the real time each entry was created, last updated and
     * published.
     */
    fun logItem(d: LogDef): Map<String, Any?> = mapOf(
        "id" to d.id,
        "attributes" to mapOf(
            "title" to d.title, "description" to "${d.title} (${d.type})", "type" to d.version, "version" to d.type,
            "special" to d.special, "image" to strapiImage("log_${d.id}"),
            "createdAt" to "2024-01-01T00:00:00.000Z", "updatedAt" to "2024-01-01T00:00:00.000Z", "publishedAt" to "2024-01-01T00:00:00.000Z",
        ),
    )

    val tarotBodyTexts = mapOf(
        "period" to "Turn inward: the Hermit guards your rest.",
        "follicular" to "The Fool steps out: begin something new.",
        "ovulation" to "The Empress blooms: you shine today.",
        "luteal" to "The Moon asks you to listen to your feelings.",
        "irregular" to "The Wheel turns: log your period to read your body.",
    )

    val charities = listOf(
        Triple("Period Dignity Fund", "Gives period products to those who need them.", "https://charity.invalid/dignity"),
        Triple("Moon Girls Education", "Teaches cycle literacy in schools.", "https://charity.invalid/education"),
        Triple("Maternal Care Network", "Supports safe births worldwide.", "https://charity.invalid/maternal"),
    )

    val funFacts = listOf(
        "The average cycle is 28 days, but anything from 21 to 35 is common.",
        "A lunar month lasts about 29.5 days, close to many cycles.",
        "Basal body temperature rises slightly after ovulation.",
        "The uterus is about the size of a pear.",
        "Estrogen peaks just before ovulation.",
    )

    val funFactColors = listOf("#F8BBD0", "#D1C4E9", "#B3E5FC", "#C8E6C9", "#FFE0B2")

    val subscriptionCustomizations = listOf(
        mapOf("id" to 1, "title" to "Daily tarot", "description" to "A reading for every day of your cycle."),
        mapOf("id" to 2, "title" to "Partner sync", "description" to "Share your phases with a partner."),
        mapOf("id" to 3, "title" to "Insights", "description" to "Trends from your logged symptoms."),
    )

    // ---- pregnancy ----
    fun trimesterOf(week: Int) = when {
        week <= 13 -> 1
        week <= 27 -> 2
        else -> 3
    }

    val babySizes = listOf("poppy seed", "blueberry", "lime", "lemon", "avocado", "banana", "mango", "eggplant", "cabbage", "pineapple", "melon", "watermelon")

    fun babySize(week: Int) = babySizes[((week - 1).coerceIn(0, 39) * babySizes.size) / 40]

    fun pregnancyWeeks(): List<Map<String, Any?>> = (1..40).map { w ->
        mapOf("week" to w, "title" to "Week $w", "description" to "Your baby is the size of a ${babySize(w)}.",
            "partnerDescription" to "Week $w: the baby is the size of a ${babySize(w)}.",
            "elements" to listOf(
                mapOf("id" to w * 10 + 1, "title" to "Baby", "description" to "Size of a ${babySize(w)}.", "partnerDescription" to null, "image" to strapiImage("week_${w}_baby")),
                mapOf("id" to w * 10 + 2, "title" to "Body", "description" to "Trimester ${trimesterOf(w)} changes.", "partnerDescription" to null, "image" to strapiImage("week_${w}_body")),
            ))
    }

    val pregnancyHormones = listOf(
        mapOf("id" to 1, "title" to "hCG", "description" to "Rises fast in the first trimester.", "colorHex" to "#F48FB1", "image" to strapiImage("hcg")),
        mapOf("id" to 2, "title" to "Progesterone", "description" to "Keeps the pregnancy going.", "colorHex" to "#CE93D8", "image" to strapiImage("progesterone")),
        mapOf("id" to 3, "title" to "Estrogen", "description" to "Grows steadily.", "colorHex" to "#90CAF9", "image" to strapiImage("estrogen")),
    )

    /** The pregnancy mode's symptom circles: one per circle type of the pregnancy logs. */
    fun pregnancyLogs() = logs.filter { it.version == "pregnancy" }.map { it.type }.distinct().mapIndexed { i, circle ->
        mapOf("id" to i + 1, "title" to circle.replaceFirstChar { it.uppercase() }, "mode" to if (circle == "mood") "single_select" else "multi_select",
            "log_type" to circle, "type" to "pregnancy")
    }

    private fun common(id: Int, key: String, value: String) = mapOf("id" to id, "key" to key, "value" to value)

    val deliveryTypes = listOf(
        mapOf("id" to 1, "title" to "Vaginal birth", "description" to "Birth through the birth canal.", "partnerDescription" to "Be there to support.",
            "type" to "vaginal", "common" to listOf(common(1, "Recovery", "1-2 weeks")), "image" to mapOf("url" to image("delivery_vaginal"))),
        mapOf("id" to 2, "title" to "Caesarean", "description" to "Birth by surgery.", "partnerDescription" to "Help during recovery.",
            "type" to "caesarean", "common" to listOf(common(2, "Recovery", "6 weeks")), "image" to mapOf("url" to image("delivery_caesarean"))),
    )

    val birthTeams = listOf(
        mapOf("id" to 1, "title" to "Midwife", "description" to "Cares for you in labour.", "partnerDescription" to null, "type" to "midwife",
            "common" to listOf(common(3, "Role", "Care in labour")), "image" to mapOf("url" to image("team_midwife"))),
        mapOf("id" to 2, "title" to "Doula", "description" to "Supports you emotionally.", "partnerDescription" to null, "type" to "doula",
            "common" to listOf(common(4, "Role", "Support")), "image" to mapOf("url" to image("team_doula"))),
    )

    val birthTypes = listOf(
        mapOf("id" to 1, "title" to "Hospital birth", "description" to "Birth in a hospital.", "partnerDescription" to null, "type" to "hospital",
            "common" to listOf(common(5, "Where", "Hospital")), "image" to mapOf("url" to image("birth_hospital")),
            "deliveryTypes" to deliveryTypes, "birthTeams" to birthTeams),
        mapOf("id" to 2, "title" to "Home birth", "description" to "Birth at home.", "partnerDescription" to null, "type" to "home",
            "common" to listOf(common(6, "Where", "Home")), "image" to mapOf("url" to image("birth_home")),
            "deliveryTypes" to deliveryTypes.take(1), "birthTeams" to birthTeams),
    )

    val birthPositions = listOf(
        mapOf("id" to 1, "title" to "Upright", "description" to "Gravity helps.", "partnerDescription" to null, "type" to "upright", "image" to mapOf("url" to image("pos_upright"))),
        mapOf("id" to 2, "title" to "Side-lying", "description" to "Restful.", "partnerDescription" to null, "type" to "side", "image" to mapOf("url" to image("pos_side"))),
    )

    val screeningAndTests = listOf(
        mapOf("id" to 1, "name" to "Dating scan", "description" to "Confirms the due date.", "partnerDescription" to null, "startWeek" to 8, "endWeek" to 14, "trimester" to "1"),
        mapOf("id" to 2, "name" to "Anomaly scan", "description" to "Checks the baby's growth.", "partnerDescription" to null, "startWeek" to 18, "endWeek" to 21, "trimester" to "2"),
        mapOf("id" to 3, "name" to "Glucose test", "description" to "Checks for gestational diabetes.", "partnerDescription" to null, "startWeek" to 24, "endWeek" to 28, "trimester" to "2"),
        mapOf("id" to 4, "name" to "Group B strep", "description" to "A swab late in pregnancy.", "partnerDescription" to null, "startWeek" to 35, "endWeek" to 37, "trimester" to "3"),
    )
}

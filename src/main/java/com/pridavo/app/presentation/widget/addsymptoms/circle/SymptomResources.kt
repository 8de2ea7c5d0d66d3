package com.pridavo.app.presentation.widget.addsymptoms.circle

import androidx.annotation.DrawableRes
import com.pridavo.app.R

/**
 * The pictures of the symptom circles, by log category (the server's log type). Every symptom of
 * a category is drawn with the category's picture, so imageResList answers the same resource for
 * any symptom id.
 */
enum class SymptomResources(val key: String, @DrawableRes image: Int) {
    FLOW("period", R.drawable.ic_symptom_flow),
    SYMPTOM("symptom", R.drawable.ic_symptom_symptom),
    MOOD("mood", R.drawable.ic_symptom_mood),
    DISCHARGE("discharge", R.drawable.ic_symptom_discharge),
    SEX("sex", R.drawable.ic_symptom_sex),
    ENERGY("energy", R.drawable.ic_symptom_energy),
    NOTE("note", R.drawable.ic_symptom_note);

    val imageResList: Map<Int?, Int> = SameImageForEveryId(image)

    private class SameImageForEveryId(private val image: Int) : AbstractMap<Int?, Int>() {
        override val entries: Set<Map.Entry<Int?, Int>> = emptySet()
        override fun get(key: Int?): Int = image
        override fun containsKey(key: Int?): Boolean = true
    }

    companion object {
        fun get(logType: String?): SymptomResources? =
            entries.firstOrNull { it.key.equals(logType, ignoreCase = true) }

        fun fromCategory(category: String?): SymptomResources? = get(category)

        fun fromType(type: String?): SymptomResources? = get(type)
    }
}

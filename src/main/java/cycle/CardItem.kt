/*
 * Defines a closed set of card variants, each with its own text and value fields plus fixed icon
 * ids or colors, and every variant passes the same PERCENT_VALUE card type to the base. NatalMoon
 * is the only variant that reads shared state: it picks its resource id from the companion list by
 * its value when constructed.
 */
package cycle

import androidx.compose.ui.graphics.Color

import com.pridavo.app.domain.repository.datainsights.model.CardType

sealed class CardItem(
    val type: CardType
) {
    data class WitchType(
        val value: Int,
        val title: String,
        val description: String
    ) : CardItem(CardType.PERCENT_VALUE) {
        /**
         * Declared in the class body, so colors and icon are left out of the data class's equals,
         * hashCode, toString and copy.
         */
        val colors = listOf(
            Color(0xFF6E38DE),
            Color(0xFF7467E2),
            Color(0xFF7467E2),
            Color(0xFF674ECE),
            Color(0xFF4C19A4),
            Color(0xFF611DFF)
        )

        val icon: Int = 2131034989
    }

    data class CycleLength(
        val title: String,
        val description: String
    ) : CardItem(CardType.PERCENT_VALUE) {
        val icon: Int = 2131166902
    }

    data class Period(
        val title: String,
        val description: String
    ) : CardItem(CardType.PERCENT_VALUE) {
        val icon: Int = 2131167019
    }

    data class Symptom(
        val title: String,
        val description: String,
        val value: String,
        val imageUrl: String,
        val buttonText: String?
    ) : CardItem(CardType.PERCENT_VALUE)

    /**
     * With 28 ids in the list, value 3 picks index 3 and value 40 falls back to index 27.
     */
    data class NatalMoon(
        val value: Int,
        val title: String,
        val description: String,
        val buttonText: String?,
        val descriptionExpanded: String?
    ) : CardItem(CardType.PERCENT_VALUE) {
        // Values past the end of the list fall back to the last entry
        val resourceId = resourceIds[if (value < resourceIds.size) value else resourceIds.size - 1]
    }

    companion object {
        /**
         * Indexed by NatalMoon.value, and its size sets the bound for that fallback.
         */
        val resourceIds: List<Int> = listOf(
            2131886086,
            2131886087,
            2131886088,
            2131886089,
            2131886090,
            2131886091,
            2131886092,
            2131886093,
            2131886094,
            2131886095,
            2131886096,
            2131886097,
            2131886098,
            2131886099,
            2131886100,
            2131886101,
            2131886102,
            2131886103,
            2131886104,
            2131886105,
            2131886106,
            2131886107,
            2131886108,
            2131886109,
            2131886110,
            2131886111,
            2131886112,
            2131886113
        )
    }
}

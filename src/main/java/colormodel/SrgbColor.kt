package colormodel

import com.pridavo.app.util.color.RenderCondition
import kotlin.math.roundToInt

/**
 * A colour in the sRGB space; each component, alpha included, is in 0..1.
 */
data class SrgbColor(
    val r: Float,
    val g: Float,
    val b: Float,
    val alpha: Float = 1f
) {

    /**
     * The colour as "#rrggbb", followed by the alpha byte ("#rrggbbaa") when [renderAlpha] asks for it
     * (AUTO: only when the colour is not fully opaque).
     */
    fun toHex(renderAlpha: RenderCondition = RenderCondition.AUTO): String {
        val hex = StringBuilder("#")
        hex.append(byteHex(r)).append(byteHex(g)).append(byteHex(b))
        val withAlpha = when (renderAlpha) {
            RenderCondition.ALWAYS -> true
            RenderCondition.NEVER -> false
            RenderCondition.AUTO -> alpha < 1f
        }
        if (withAlpha) hex.append(byteHex(alpha))
        return hex.toString()
    }

    private fun byteHex(component: Float): String =
        (component.coerceIn(0f, 1f) * 255).roundToInt().toString(16).padStart(2, '0')

    companion object {
        /**
         * Reads "#rgb", "#rgba", "#rrggbb" or "#rrggbbaa" (the "#" is optional).
         */
        fun fromHex(hex: String): SrgbColor {
            val digits = hex.removePrefix("#")
            val full = when (digits.length) {
                3, 4 -> digits.map { "$it$it" }.joinToString("")
                6, 8 -> digits
                else -> throw IllegalArgumentException("Invalid hex color: $hex")
            }
            fun component(index: Int) = full.substring(index * 2, index * 2 + 2).toInt(16) / 255f
            return SrgbColor(
                component(0),
                component(1),
                component(2),
                if (full.length == 8) component(3) else 1f
            )
        }
    }
}

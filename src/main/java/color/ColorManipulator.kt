package color

import com.pridavo.app.util.color.RenderCondition
import com.pridavo.app.util.color.transform.interpolate
import colormodel.SrgbColor

object ColorManipulator {
    /**
     * @param num Highest color index; up to num + 1 colors are generated
     * @param colors Color ranges to interpolate within
     */
    @JvmStatic
    fun interpolateHexColors(num: Int, colors: List<ColorManipulatorColor>): ArrayList<String> {
        fun getColor(cnum: Int): String? {
            // Samples strictly inside 0..1, e.g. num = 3 gives c = 0.2, 0.4, 0.6, 0.8; num = 1
            // gives c = 0 for both indices.
            val c = if (num == 1) 0f else (cnum + 1).toFloat() / (num + 2)

            // find which color reference
            val currRangeColor = colors.find { color -> color.range.contains(c.toDouble()) } ?: return null

            // Each matched range needs at least two hex colors; only the first two are used.
            val colors2 = currRangeColor.colors

            // Get the color on the range : e.g [#FFF, #000]
            val color1 = SrgbColor.fromHex(colors2[0])
            val color2 = SrgbColor.fromHex(colors2[1])


            // With a single range the step is c itself; otherwise c is rescaled against the matched
            // range's start and endInclusive.
            val relativeStep: Number = if (colors.size > 1)
                (c - currRangeColor.range.start) / (currRangeColor.range.endInclusive - currRangeColor.range.start)
            else c

            val interpolatedColor = interpolate(color1, color2, relativeStep)

            return interpolatedColor.toHex(RenderCondition.AUTO)
        }

        val hexCodes = ArrayList<String>()
        // Indices whose c lies in no range are dropped, so fewer than num + 1 colors may come
        // back. Where ranges overlap, the first range in the list wins.
        for (i in 0..num) {
            val color = getColor(i)
            if (color != null) {
                hexCodes.add(color)
            }
        }

        return hexCodes
    }

}

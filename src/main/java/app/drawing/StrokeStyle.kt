/*
 * Holds an immutable stroke description: width, miter, cap and join, compared field by field in
 * equals. Cap and join are plain Ints, named only in toString.
 */
package app.drawing

import hashing.FloatHasher

class StrokeStyle(
    val width: Float,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0,
) : DrawStyle() {
    /**
     * Width and miter compare as Float values, so 0f equals -0f while NaN never equals NaN.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrokeStyle) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = FloatHasher.combine(width.hashCode() * 31, 31, miter)
        result = (result + cap.hashCode()) * 31
        result = (result + join.hashCode()) * 31
        result += null.hashCode()
        return result
    }

    /**
     * Example: StrokeStyle(2f) prints Stroke(width=2.0, miter=4.0, cap=Butt, join=Miter,
     * pathEffect=null); a cap or join outside 0 to 2 prints as Unknown.
     */
    override fun toString(): String {
        return "Stroke(" +
                "width=$width, " +
                "miter=$miter, " +
                "cap=${when {
                    cap == 0 -> "Butt"
                    cap == 1 -> "Round"
                    cap == 2 -> "Square"
                    else -> "Unknown"
                }}, " +
                "join=${when {
                    join == 0 -> "Miter"
                    join == 1 -> "Round"
                    join == 2 -> "Bevel"
                    else -> "Unknown"
                }}, " +
                "pathEffect=${null})"
    }
}

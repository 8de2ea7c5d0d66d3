/*
 * Describes how a calendar day is styled: either an empty day, or the start, middle or end of one
 * of three trimesters. Every style carries a color string, and the trimester styles also hold a
 * day index.
 */
package app.calendar3

sealed class DayStyle(open val color: String) {
    class EmptyDay(override val color: String = "#ffffffff") : DayStyle(color) {
        // Every empty day is treated as the same value, whatever its color
        override fun equals(other: Any?): Boolean = this === other || other is EmptyDay

        /**
         * A fixed hash keeps hashCode consistent with equals, since every EmptyDay compares equal.
         */
        override fun hashCode(): Int = -2004869562

        override fun toString(): String = "EmptyDay"

        companion object {
            /**
             * Shared instance that uses the default color.
             */
            val EMPTY = EmptyDay()
        }
    }

    /**
     * Unlike EmptyDay, these data classes compare by both index and color; the Start variants
     * default their index to 0.
     */
    data class StartFirstTrimester(val trimesterDayIndex: Int = 0, override val color: String) : DayStyle(color)
    data class MiddleFirstTrimester(val trimesterDayIndex: Int, override val color: String) : DayStyle(color)
    data class EndFirstTrimester(val trimesterDayIndex: Int, override val color: String) : DayStyle(color)
    data class StartSecondTrimester(val trimesterDayIndex: Int = 0, override val color: String) : DayStyle(color)
    data class MiddleSecondTrimester(val trimesterDayIndex: Int, override val color: String) : DayStyle(color)
    data class EndSecondTrimester(val trimesterDayIndex: Int, override val color: String) : DayStyle(color)
    data class StartThirdTrimester(val trimesterDayIndex: Int = 0, override val color: String) : DayStyle(color)
    data class MiddleThirdTrimester(val trimesterDayIndex: Int, override val color: String) : DayStyle(color)
    data class EndThirdTrimester(val trimesterDayIndex: Int, override val color: String) : DayStyle(color)
}

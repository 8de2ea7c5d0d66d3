/*
 * Maps pregnancy weeks and trimesters to drawable resources. babyImages is indexed directly by
 * week number, and trimesterImageRes picks one image for each Trimester value.
 */
package images

import androidx.annotation.DrawableRes
import com.pridavo.app.R
import com.pridavo.app.domain.repository.pregnancy.model.Trimester

/**
 * The baby image of each pregnancy week (index = week) and the image of each trimester.
 */
object PregnancyImages {

    /**
     * Holds 43 entries for weeks 0 to 42, so babyImages[week] works only for a week in 0..42; any
     * other week throws IndexOutOfBoundsException. For example, week 12 gives
     * pregnancy_baby_week_12. Because position stands for the week, a new image must go at its
     * week's index.
     */
    val babyImages: List<Int> = listOf(
        R.drawable.pregnancy_baby_week_0, R.drawable.pregnancy_baby_week_1, R.drawable.pregnancy_baby_week_2, R.drawable.pregnancy_baby_week_3,
        R.drawable.pregnancy_baby_week_4, R.drawable.pregnancy_baby_week_5, R.drawable.pregnancy_baby_week_6, R.drawable.pregnancy_baby_week_7,
        R.drawable.pregnancy_baby_week_8, R.drawable.pregnancy_baby_week_9, R.drawable.pregnancy_baby_week_10, R.drawable.pregnancy_baby_week_11,
        R.drawable.pregnancy_baby_week_12, R.drawable.pregnancy_baby_week_13, R.drawable.pregnancy_baby_week_14, R.drawable.pregnancy_baby_week_15,
        R.drawable.pregnancy_baby_week_16, R.drawable.pregnancy_baby_week_17, R.drawable.pregnancy_baby_week_18, R.drawable.pregnancy_baby_week_19,
        R.drawable.pregnancy_baby_week_20, R.drawable.pregnancy_baby_week_21, R.drawable.pregnancy_baby_week_22, R.drawable.pregnancy_baby_week_23,
        R.drawable.pregnancy_baby_week_24, R.drawable.pregnancy_baby_week_25, R.drawable.pregnancy_baby_week_26, R.drawable.pregnancy_baby_week_27,
        R.drawable.pregnancy_baby_week_28, R.drawable.pregnancy_baby_week_29, R.drawable.pregnancy_baby_week_30, R.drawable.pregnancy_baby_week_31,
        R.drawable.pregnancy_baby_week_32, R.drawable.pregnancy_baby_week_33, R.drawable.pregnancy_baby_week_34, R.drawable.pregnancy_baby_week_35,
        R.drawable.pregnancy_baby_week_36, R.drawable.pregnancy_baby_week_37, R.drawable.pregnancy_baby_week_38, R.drawable.pregnancy_baby_week_39,
        R.drawable.pregnancy_baby_week_40, R.drawable.pregnancy_baby_week_41, R.drawable.pregnancy_baby_week_42,
    )

    /**
     * The when has no else branch and covers every Trimester, so adding a Trimester value stops
     * compilation here until it is given an image.
     */
    @DrawableRes
    fun trimesterImageRes(trimester: Trimester): Int =
        when (trimester) {
            Trimester.First -> R.drawable.pregnancy_trimester_first
            Trimester.Second -> R.drawable.pregnancy_trimester_second
            Trimester.Third -> R.drawable.pregnancy_trimester_third
        }
}

package pregnancy

import androidx.annotation.DrawableRes
import com.pridavo.app.R
import com.pridavo.app.domain.repository.pregnancy.model.Trimester

/**
 * The artwork drawn for a trimester (screening and test cards use it instead of a URL).
 */
@DrawableRes
fun Trimester.imageRes(): Int = when (this) {
    Trimester.First -> R.drawable.pregnancy_trimester_first
    Trimester.Second -> R.drawable.pregnancy_trimester_second
    Trimester.Third -> R.drawable.pregnancy_trimester_third
}

package pregnancy

import androidx.annotation.StringRes
import com.pridavo.app.R

/**
 * The reasons a pregnancy can end with, in display order; key is what is sent to the server.
 */
enum class EndReasonItem(val key: String, @StringRes val titleRes: Int) {
    Birth("birth", R.string.pregnancy_end_reason_birth),
    Miscarriage("miscarriage", R.string.pregnancy_end_reason_miscarriage),
    Abortion("abortion", R.string.pregnancy_end_reason_abortion),
    Other("other", R.string.pregnancy_end_reason_other),
}

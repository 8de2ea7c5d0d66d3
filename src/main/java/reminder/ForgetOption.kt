/*
 * Closed set of four choices. Each object passes a fixed string-resource id to its parent as
 * labelRes.
 */
package reminder

import androidx.annotation.StringRes

sealed class ForgetOption(
    @StringRes val labelRes: Int,
) {
    data object TwoWeeksAgo : ForgetOption(2131951781)

    data object ThreeWeeksAgo : ForgetOption(2131951779)

    data object OverAMonth : ForgetOption(2131951778)

    data object ReallyForget : ForgetOption(2131951777)
}

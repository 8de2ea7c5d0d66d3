package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pridavo.app.presentation.settings.partner.onboarding.model.ButtonType

/**
 * One page of an onboarding pager: its title, body text, picture and the button it ends with.
 */
data class OnboardingItem(
    @StringRes val titleRes: Int,
    @StringRes val bodyRes: Int,
    @DrawableRes val imageRes: Int,
    val buttonType: ButtonType,
)

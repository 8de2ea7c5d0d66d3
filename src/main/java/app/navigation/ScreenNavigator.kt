/*
 * Maps each destination screen to an intent built from the given activity, through a result
 * contract's createIntent, a companion createIntent or a plain explicit Intent. Most methods wrap
 * it in a new IntentNavigator that the caller may configure and must launch; openAddEditBbt
 * launches at once and returns nothing. openOnboarding also logs an analytics event first, so
 * analyticsRepository must be assigned before it runs.
 */
package app.navigation

import android.app.Activity
import android.content.Intent
import app.analytics.AnalyticsTracker
import com.pridavo.app.domain.repository.pregnancy.model.BirthType
import com.pridavo.app.domain.repository.velvovel.model.VelvoVelType
import com.pridavo.app.presentation.auth.AuthActivity
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.main.bbt.AddEditBbtActivity
import com.pridavo.app.presentation.main.bbt.AddEditBbtParams
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreActivity
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseUIModel
import com.pridavo.app.presentation.onboarding.OnboardingActivity
import com.pridavo.app.presentation.paywall.PaywallContract
import com.pridavo.app.presentation.paywall.PaywallParams
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypeActivityContract
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypeParams
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyParams
import com.pridavo.app.presentation.splash.SplashActivity
import endpregnancy.EndPregnancyActivityContract
import java.util.Date

class ScreenNavigator(
	val activity: Activity
) {
	/**
	 * The start date and type are bundled into EndPregnancyParams and handed to the contract;
	 * nothing starts until launch is called.
	 */
	fun openEndPregnancy(
			pregnancyStartDate: Date,
			velvoVelType: VelvoVelType): IntentNavigator {
		return IntentNavigator(activity).withIntent(
			EndPregnancyActivityContract().createIntent(
				activity,
				EndPregnancyParams(pregnancyStartDate, velvoVelType)
			)
		)
	}

	/**
	 * A null message is passed through unchanged inside PaywallParams.
	 */
	fun openPaywall(
			origin: PaywallParams.Origin,
			showSkipAction: Boolean,
			message: String?
	): IntentNavigator {
		return IntentNavigator(activity).withIntent(
			PaywallContract().createIntent(
				activity,
				PaywallParams(origin, showSkipAction, message)
			)
		)
	}

	fun openBirthType(birthType: BirthType): IntentNavigator {
		return IntentNavigator(activity).withIntent(
			BirthTypeActivityContract().createIntent(
				activity,
				BirthTypeParams(birthType)
			)
		)
	}

	fun openAuth(): IntentNavigator {
		return IntentNavigator(activity).withIntent(
			Intent(
				activity,
				AuthActivity::class.java
			)
		)
	}

	fun openOnboarding(showNotificationAuth: Boolean): IntentNavigator {
		// The event is sent when the navigator is built, even if the caller never launches it.
		trackOnboardingStart()

		return IntentNavigator(activity).withIntent(
			OnboardingActivity.createIntent(
				activity,
				showNotificationAuth
			)
		)
	}

	/**
	 * Assigned from outside after construction; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var analyticsRepository: AnalyticsTracker
	private fun trackOnboardingStart() = analyticsRepository.service.track("ONB STARTED")

	fun openPhaseMore(params: PhaseUIModel): IntentNavigator {
		return IntentNavigator(activity).withIntent(PhaseMoreActivity.createIntent(activity, params))
	}

	/**
	 * Opens the screen to add or edit the basal body temperature of a day, at once.
	 */
	fun openAddEditBbt(params: AddEditBbtParams) {
		// Launches with no flags, transition or finish, and the params go under the fixed extra
		// key "bbt_params".
		IntentNavigator(activity).withIntent(
			Intent(activity, AddEditBbtActivity::class.java).putExtra("bbt_params", params)
		).launch()
	}

	fun openMain(): IntentNavigator {
		return IntentNavigator(activity).withIntent(
			Intent(
				activity,
				MainActivity::class.java
			)
		)
	}

	/**
	 * Called with no arguments, it passes a null referral code and false for both flags.
	 */
	fun openSplash(
			referralCode: String? = null,
			addFriend: Boolean = false,
			addPartner: Boolean = false
	): IntentNavigator {
		return IntentNavigator(activity).withIntent(
			SplashActivity.Companion.createIntent(
				activity,
				referralCode,
				addFriend,
				addPartner
			)
		)
	}
}

/*
 * Fills the injected fields of a fixed set of activities and supplies the view model factory and
 * child component builders for one activity instance. Three per-activity objects come from
 * DoubleCheck-wrapped SwitchingProviders. On first request these build a UiMessenger, a
 * ScreenNavigator or an ActivityHolder by numeric id, then return that same instance for the rest
 * of this injector's life. Objects with wider scope come straight from the singleton component.
 * View model lookups go through a name-keyed map of 62 classes, and the fragment and view builders
 * receive this injector itself.
 */
package app.di

import android.app.Activity
import host.HostActivity
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import app.navigation.ScreenNavigator
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import com.google.common.collect.ImmutableMap
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationActivity
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodActivity
import com.pridavo.app.presentation.auth.AuthActivity
import com.pridavo.app.presentation.deeplink.DeepLinkActivity
import com.pridavo.app.presentation.main.MainActivity
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsActivity
import com.pridavo.app.presentation.main.bbt.AddEditBbtActivity
import com.pridavo.app.presentation.main.hometab.hormones.HormonesActivity
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreActivity
import com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailActivity
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleActivity
import com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleActivity
import com.pridavo.app.presentation.onboarding.OnboardingActivity
import com.pridavo.app.presentation.paywall.PaywallActivity
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypeActivity
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyActivity
import com.pridavo.app.presentation.splash.SplashActivity
import com.pridavo.app.util.ActivityHolder
import com.pridavo.app.util.UiMessenger

/**
 * Keeps the singleton component, the activity-retained component and the activity.
 * SwitchingProvider reads the activity when it constructs objects, so it must be the activity this
 * injector serves, and it must be a HostActivity whenever a UiMessenger is requested.
 */
class ActivityInjector(
    private val singletonComponent: AppComponent2,
    private val activityRetainedComponent: AppComponent,
    private val activity: Activity
) : BaseScreen() {

    /**
     * DoubleCheck memoizes the first get(), so every dialogManager filled on this injector holds
     * the same UiMessenger, and the id-0 SwitchingProvider runs at most once.
     */
    @JvmField val resourceHelperProvider: Provider<UiMessenger> =
        DoubleCheck.provider(SwitchingProvider<UiMessenger>(singletonComponent, this, 0))

    /**
     * Id 1 builds a ScreenNavigator on first get(); the splash, auth, paywall, deep-link and
     * past-cycle screens then all reuse that instance.
     */
    @JvmField val navigatorProvider: Provider<ScreenNavigator> =
        DoubleCheck.provider(SwitchingProvider<ScreenNavigator>(singletonComponent, this, 1))

    /**
     * Private, and read only by injectAuthActivity, so the id-2 ActivityHolder is built only when
     * an AuthActivity is injected.
     */
    private val sessionHelperProvider: Provider<ActivityHolder> =
        DoubleCheck.provider(SwitchingProvider<ActivityHolder>(singletonComponent, this, 2))

    /**
     * networkHelper comes from the singleton component's diagnosticsStateProvider rather than from
     * this injector's providers, unlike dialogManager.
     */
    override fun injectMainActivity(activity: MainActivity) {
        activity.dialogManager = resourceHelperProvider.get()
        activity.networkHelper = singletonComponent.diagnosticsStateProvider.get()
    }

    /**
     * Like most overrides here, this sets only dialogManager, so it shares the UiMessenger with
     * any other screen injected through this injector.
     */
    override fun injectAddEditBbtActivity(activity: AddEditBbtActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun inject(activity: BirthTypeActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun injectAddSymptomsActivity(activity: AddSymptomsActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    /**
     * Takes both the shared UiMessenger and the shared ScreenNavigator.
     */
    override fun injectPastCycleDetailActivity(activity: PastCycleDetailActivity) {
        activity.dialogManager = resourceHelperProvider.get()
        activity.navigator = navigatorProvider.get()
    }

    /**
     * analyticsRepository is read from the singleton analyticsTracker provider, the same provider
     * the id-1 branch uses to fill the navigator's own analyticsRepository.
     */
    override fun injectActivity(activity: PaywallActivity) {
        activity.dialogManager = resourceHelperProvider.get()
        activity.navigator = navigatorProvider.get()
        activity.analyticsRepository = singletonComponent.analyticsTracker.get()
    }

    /**
     * Only the navigator is set, so injecting this screen alone never constructs a UiMessenger.
     */
    override fun injectDeepLinkActivity(activity: DeepLinkActivity) {
        activity.navigator = navigatorProvider.get()
    }

    override fun injectAddFriendsCycleActivity(activity: AddFriendsCycleActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun injectEndPregnancyActivity(activity: EndPregnancyActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    /**
     * Overloads of injectActivity are chosen by the argument's static type; this one and the
     * adjust-period, adjust-ovulation and phase-more overloads set only dialogManager.
     */
    override fun injectActivity(activity: HormonesActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun injectSplashActivity(activity: SplashActivity) {
        activity.dialogManager = resourceHelperProvider.get()
        activity.navigator = navigatorProvider.get()
    }

    override fun injectActivity(activity: AdjustPeriodActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun injectActivity(activity: AdjustOvulationActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun injectActivity(activity: PhaseMoreActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    override fun injectOnboardingActivity(activity: OnboardingActivity) {
        activity.dialogManager = resourceHelperProvider.get()
        // The navigator is requested but not stored, so this call only makes the memoized
        // ScreenNavigator exist for later gets on this injector.
        navigatorProvider.get()
    }

    /**
     * The ActivityHolder is assigned to domainVerifier next to the shared dialog and navigation
     * objects.
     */
    override fun injectAuthActivity(activity: AuthActivity) {
        activity.dialogManager = resourceHelperProvider.get()
        activity.navigator = navigatorProvider.get()
        activity.domainVerifier = sessionHelperProvider.get()
    }

    override fun injectShareCycleActivity(activity: ShareCycleActivity) {
        activity.dialogManager = resourceHelperProvider.get()
    }

    /**
     * The map's keys are the 62 fully qualified view model class names handed to Hilt's factory,
     * and every entry maps to true. builderWithExpectedSize(62) matches the 62 put calls. A
     * repeated name makes Guava's build() throw IllegalArgumentException, so each name may appear
     * once.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
        // Each call builds a fresh LazyClassKeyMap and a fresh ComponentBundle from the singleton
        // and retained components; nothing is cached on this injector between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
            LazyClassKeyMap.of(
                ImmutableMap.builderWithExpectedSize<String, Boolean>(62)
                    .put("com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleViewModel", true)
                    .put("com.pridavo.app.presentation.main.addsymptoms.AddSymptomsViewModel", true)
                    .put("com.pridavo.app.presentation.adjustovulation.AdjustOvulationParentViewModel", true)
                    .put("com.pridavo.app.presentation.adjustovulation.AdjustOvulationViewModel", true)
                    .put("com.pridavo.app.presentation.adjustperiod.AdjustPeriodParentViewModel", true)
                    .put("com.pridavo.app.presentation.adjustperiod.AdjustPeriodViewModel", true)
                    .put("com.pridavo.app.presentation.auth.AuthViewModel", true)
                    .put("com.pridavo.app.presentation.main.bbt.BbtViewModel", true)
                    .put("com.pridavo.app.presentation.paywall.becomeawitch.BecomeAWitchViewModel", true)
                    .put("com.pridavo.app.presentation.settings.birthcontrolmethod.BirthControlMethodViewModel", true)
                    .put("com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection.BirthControlReminderTimeSelectionViewModel", true)
                    .put("com.pridavo.app.presentation.onboarding.birthcontrolreminder.question.BirthControlReminderViewModel", true)
                    .put("com.pridavo.app.presentation.pregnancy.birthteam.BirthTeamViewModel", true)
                    .put("com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypesViewModel", true)
                    .put("com.pridavo.app.presentation.settings.birthdate.BirthdateViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.castaspell.CastASpellSuccessViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.castaspell.CastASpellViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.castaspell.CreateYourOwnViewModel", true)
                    .put("com.pridavo.app.presentation.onboarding.cyclelengthestimation.CycleLengthEstimationViewModel", true)
                    .put("com.pridavo.app.presentation.settings.cyclelength.CycleLengthViewModel", true)
                    .put("com.pridavo.app.presentation.pregnancy.deliverytype.DeliveryTypeViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.EndPregnancyViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.explorecreatormode.ExploreCreatorModeViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.HomeTabViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.hormones.HormonesParentViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.hormones.HormonesViewModel", true)
                    .put("com.pridavo.app.presentation.main.MainViewModel", true)
                    .put("com.pridavo.app.presentation.settings.paywall.ManageSubscriptionViewModel", true)
                    .put("com.pridavo.app.presentation.onboarding.mostrecentperiod.MostRecentPeriodViewModel", true)
                    .put("com.pridavo.app.presentation.onboarding.notificationpermission.NotificationPermissionViewModel", true)
                    .put("com.pridavo.app.presentation.settings.notificationsettings.NotificationSettingsViewModel", true)
                    .put("com.pridavo.app.presentation.onboarding.OnboardingViewModel", true)
                    .put("com.pridavo.app.presentation.settings.ovulationday.OvulationDayViewModel", true)
                    .put("com.pridavo.app.presentation.settings.partner.info.PartnerCodeInfoViewModel", true)
                    .put("com.pridavo.app.presentation.settings.partner.PartnerCodeViewModel", true)
                    .put("com.pridavo.app.presentation.settings.partner.onboarding.PartnerOnboardingViewModel", true)
                    .put("com.pridavo.app.presentation.settings.partner.partnersuccess.PartnerSuccessViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.PartnersListViewModel", true)
                    .put("com.pridavo.app.presentation.settings.partner.PartnersRemoveBlockViewModel", true)
                    .put("com.pridavo.app.presentation.settings.partner.PartnersViewModel", true)
                    .put("com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailViewModel", true)
                    .put("com.pridavo.app.presentation.paywall.info.PaywallInfoViewModel", true)
                    .put("com.pridavo.app.presentation.paywall.PaywallViewModel", true)
                    .put("com.pridavo.app.presentation.main.periodtab.periodcalendar.PeriodCalendarViewModel", true)
                    .put("com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsViewModel", true)
                    .put("com.pridavo.app.presentation.settings.periodlength.PeriodLengthViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreParentViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason.PregnancyEndReasonViewModel", true)
                    .put("com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.intro.PregnancyIntroViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.PregnancyOffboardingViewModel", true)
                    .put("com.pridavo.app.presentation.main.profiletab.pregnancy.PregnancyProfileViewModel", true)
                    .put("com.pridavo.app.presentation.main.profiletab.ProfileViewModel", true)
                    .put("com.pridavo.app.presentation.settings.SettingsViewModel", true)
                    .put("com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleViewModel", true)
                    .put("com.pridavo.app.presentation.splash.SplashViewModel", true)
                    .put("com.pridavo.app.presentation.main.syncwithfriends.SyncWithFriendsViewModel", true)
                    .put("com.pridavo.app.presentation.settings.pregnancy.duedate.UpdateDueDateViewModel", true)
                    .put("com.pridavo.app.presentation.settings.velvovel.VelvoVelViewModel", true)
                    .put("com.pridavo.app.presentation.settings.username.UsernameViewModel", true)
                    .build()
            ),
            ComponentBundle(singletonComponent, activityRetainedComponent)
        )
    }

    /**
     * Returns a new builder on every call, passing this injector so the builder can read its
     * public resourceHelperProvider and navigatorProvider fields.
     */
    override fun fragmentComponentBuilder(): EnumSetConstructor {
        return EnumSetConstructor(singletonComponent, activityRetainedComponent, this@ActivityInjector)
    }

    /**
     * Same pattern as fragmentComponentBuilder, with a fresh Root_ComponentBuilder per call.
     */
    override fun viewComponentBuilder(): Root_ComponentBuilder {
        return Root_ComponentBuilder(singletonComponent, activityRetainedComponent, this@ActivityInjector)
    }

    // Creates the activity-scoped dependency selected by providerId
    class SwitchingProvider<T>(
        private val singletonComponent: AppComponent2,
        private val activityComponent: ActivityInjector,
        private val providerId: Int
    ) : Provider<T> {

        /**
         * The casts to T are unchecked because the id alone decides the produced type. A
         * SwitchingProvider<T> built with a mismatched id fails with ClassCastException where the
         * caller uses the result, not inside get().
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Every call constructs a new object; single-instance behavior comes only from the
            // DoubleCheck wrappers in the outer class. Ids 0, 1 and 2 are the only accepted
            // values, and any other id throws AssertionError.
            return when (providerId) {
                // Casts the activity to HostActivity, so a non-HostActivity throws
                // ClassCastException the first time a UiMessenger is requested; the connectivity
                // monitor comes from the singleton component.
                0 -> UiMessenger(
                    activityComponent.activity as HostActivity,
                    singletonComponent.connectivityMonitor.get()
                ) as T

                // apply sets analyticsRepository before the navigator is returned, so no caller
                // sees it unset. activityComponent.singletonComponent is the same component this
                // provider was constructed with.
                1 -> ScreenNavigator(activityComponent.activity).apply {
                    analyticsRepository = activityComponent.singletonComponent.analyticsTracker.get()
                } as T

                // Needs only the activity, with no singleton dependency.
                2 -> ActivityHolder(activityComponent.activity) as T

                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * A const val is a compile-time constant inlined wherever it is read, so zero always reads as
     * 0.
     */
    object IntConstants {
        const val zero = 0
    }
}

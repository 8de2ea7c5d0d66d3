/*
 * Fills the injectable fields of each fragment type from the providers held by an activity's
 * ActivityInjector. EnumSetConstructor.build wraps one ActivityInjector in this class. Each
 * fragment's inject call then copies resourceHelper, navigator or both from that injector into the
 * fragment. The class keeps no state besides that reference, so every fragment injected through
 * one FragmentInjector reads the same activity providers, and the view model factory request is
 * forwarded there too.
 */
package app.di;

import com.pridavo.app.presentation.adjustovulation.AdjustOvulationFragment;
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodFragment;
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsFragment;
import com.pridavo.app.presentation.main.hometab.HomeTabFragment;
import com.pridavo.app.presentation.main.hometab.PartnersListBottomSheetFragment;
import com.pridavo.app.presentation.main.hometab.castaspell.CastASpellFragment;
import com.pridavo.app.presentation.main.hometab.castaspell.CastASpellSuccessFragment;
import com.pridavo.app.presentation.main.hometab.castaspell.CreateYourOwnFragment;
import com.pridavo.app.presentation.main.hometab.hormones.HormonesFragment;
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreFragment;
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabFragment;
import com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsBottomSheetFragment;
import com.pridavo.app.presentation.main.periodtab.periodcalendar.PeriodCalendarFragment;
import com.pridavo.app.presentation.main.profiletab.ProfileFragment;
import com.pridavo.app.presentation.main.profiletab.pregnancy.PregnancyProfileFragment;
import com.pridavo.app.presentation.main.syncwithfriends.SyncWithFriendsFragment;
import com.pridavo.app.presentation.more.MoreFragment;
import com.pridavo.app.presentation.onboarding.birthcontrolreminder.question.BirthControlReminderFragment;
import com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection.BirthControlReminderTimeSelectionFragment;
import com.pridavo.app.presentation.onboarding.cyclelengthestimation.CycleLengthEstimationFragment;
import com.pridavo.app.presentation.onboarding.mostrecentperiod.MostRecentPeriodFragment;
import com.pridavo.app.presentation.onboarding.notificationpermission.NotificationPermissionFragment;
import com.pridavo.app.presentation.paywall.becomeawitch.PaywallBecomeAWitchFragment;
import com.pridavo.app.presentation.paywall.info.PaywallInfoFragment;
import com.pridavo.app.presentation.pregnancy.birthteam.BirthTeamFragment;
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypesFragment;
import com.pridavo.app.presentation.pregnancy.deliverytype.DeliveryTypeFragment;
import com.pridavo.app.presentation.settings.SettingsFragment;
import com.pridavo.app.presentation.settings.birthcontrolmethod.BirthControlMethodFragment;
import com.pridavo.app.presentation.settings.birthdate.BirthdateFragment;
import com.pridavo.app.presentation.settings.cyclelength.CycleLengthFragment;
import com.pridavo.app.presentation.settings.notificationsettings.NotificationSettingsFragment;
import com.pridavo.app.presentation.settings.ovulationday.OvulationDayFragment;
import com.pridavo.app.presentation.settings.partner.PartnerCodeFragment;
import com.pridavo.app.presentation.settings.partner.PartnersFragment;
import com.pridavo.app.presentation.settings.partner.PartnersRemoveBlockBottomSheetFragment;
import com.pridavo.app.presentation.settings.partner.info.PartnerCodeInfoFragment;
import com.pridavo.app.presentation.settings.partner.onboarding.PartnerOnboardingFragment;
import com.pridavo.app.presentation.settings.partner.partnersuccess.PartnerSuccessFragment;
import com.pridavo.app.presentation.settings.paywall.ManageSubscriptionFragment;
import com.pridavo.app.presentation.settings.periodlength.PeriodLengthFragment;
import com.pridavo.app.presentation.settings.pregnancy.duedate.UpdateDueDateFragment;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.PregnancyEndDateInputFragment;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason.PregnancyEndReasonFragment;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding.PregnancyOffboardingFragment;
import com.pridavo.app.presentation.settings.pregnancy.explorecreatormode.ExploreCreatorModeFragment;
import com.pridavo.app.presentation.settings.pregnancy.intro.PregnancyIntroFragment;
import com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodFragment;
import com.pridavo.app.presentation.settings.velvovel.VelvoVelFragment;
import com.pridavo.app.presentation.settings.username.UsernameFragment;

/**
 * Each override's name has to match the one its interface declares (inject, injectFragment or an
 * injectX form); renaming one breaks the override.
 */
public final class FragmentInjector extends BaseFragmentInjector {
    /**
     * The source of every value given to a fragment; fragments injected through this object draw
     * from the same activity-level providers.
     */
    public final ActivityInjector activityInjector;

    /**
     * Receives the ActivityInjector from EnumSetConstructor.build and stores that reference as
     * given.
     */
    public FragmentInjector(ActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    /**
     * OvulationDayFragment receives only resourceHelper, holding whatever the provider returns at
     * this call; whether fragments share one instance depends on that provider.
     */
    @Override
    public final void inject(OvulationDayFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * BirthTypesFragment follows the same pattern and gets only resourceHelper.
     */
    @Override
    public final void inject(BirthTypesFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * UpdateDueDateFragment needs both fields, each taken from the activity injector's provider,
     * resourceHelper first.
     */
    @Override
    public final void injectUpdateDueDate(UpdateDueDateFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * Only resourceHelper is assigned on PartnerCodeInfoFragment.
     */
    @Override
    public final void injectPartnerCodeInfo(PartnerCodeInfoFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * PartnerCodeFragment likewise ends with only resourceHelper set.
     */
    @Override
    public final void inject(PartnerCodeFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * AdjustPeriodFragment gets both resourceHelper and navigator, and both come from the activity
     * that built this injector.
     */
    @Override
    public final void injectFragment(AdjustPeriodFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * PregnancyProfileFragment gets both fields through a method named to match its own interface.
     */
    @Override
    public final void injectPregnancyProfileFragment(PregnancyProfileFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * CycleLengthFragment takes only resourceHelper.
     */
    @Override
    public final void injectCycleLengthFragment(CycleLengthFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * BirthdateFragment has both fields assigned, resourceHelper before navigator.
     */
    @Override
    public final void injectBirthdateFragment(BirthdateFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * Overrides a method simply named inject; Java chooses it among the other inject overloads by
     * its MostRecentPeriodFragment parameter type.
     */
    @Override
    public final void inject(MostRecentPeriodFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * PaywallBecomeAWitchFragment gets only resourceHelper, through an injectFragment overload
     * chosen by parameter type.
     */
    @Override
    public final void injectFragment(PaywallBecomeAWitchFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * AddSymptomsFragment receives both resourceHelper and navigator.
     */
    @Override
    public final void injectAddSymptoms(AddSymptomsFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * CycleLengthEstimationFragment is given only resourceHelper.
     */
    @Override
    public final void inject(CycleLengthEstimationFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * VelvoVelFragment gets both fields from the activity injector.
     */
    @Override
    public final void injectFragment(VelvoVelFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * PregnancyEndDateInputFragment has only resourceHelper assigned by this call.
     */
    @Override
    public final void inject(PregnancyEndDateInputFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * HomeTabFragment is assigned both resourceHelper and navigator.
     */
    @Override
    public final void injectHomeTabFragment(HomeTabFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * Only resourceHelper is written to PartnersFragment.
     */
    @Override
    public final void inject(PartnersFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void inject(PartnersRemoveBlockBottomSheetFragment instance) {
        activityInjector.navigatorProvider.get();
    }

    /**
     * PhaseMoreFragment receives both fields.
     */
    @Override
    public final void injectFragment(PhaseMoreFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * ProfileFragment gets both resourceHelper and navigator.
     */
    @Override
    public final void injectProfileFragment(ProfileFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * MoreFragment takes only resourceHelper.
     */
    @Override
    public final void injectMoreFragment(MoreFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * SyncWithFriendsFragment takes only resourceHelper.
     */
    @Override
    public final void injectSyncWithFriendsFragment(SyncWithFriendsFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * PeriodCalendarFragment takes only resourceHelper.
     */
    @Override
    public final void injectPeriodCalendarFragment(PeriodCalendarFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * PregnancyLastPeriodFragment is reached through an ...EntryPoint interface rather than an
     * ...Injector one, yet it is handled the same way and gets only resourceHelper.
     */
    @Override
    public final void injectFragment(PregnancyLastPeriodFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * PartnerOnboardingFragment is given both fields.
     */
    @Override
    public final void injectPartnerOnboarding(PartnerOnboardingFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * Delegates without adding any fragment-specific state, so fragments obtain their default view
     * model factory through the same call as the activity injector.
     */
    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityInjector.getHiltInternalFactoryFactory();
    }

    /**
     * PregnancyEndReasonFragment is assigned both fields.
     */
    @Override
    public final void inject(PregnancyEndReasonFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * BirthControlMethodFragment gets both resourceHelper and navigator.
     */
    @Override
    public final void injectBirthControlMethodFragment(BirthControlMethodFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * NotificationSettingsFragment takes only resourceHelper.
     */
    @Override
    public final void inject(NotificationSettingsFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * The BirthControlReminderFragment imported from the question package gets both fields.
     */
    @Override
    public final void inject(BirthControlReminderFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * PeriodLengthFragment takes only resourceHelper.
     */
    @Override
    public final void injectPeriodLength(PeriodLengthFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * BirthControlReminderTimeSelectionFragment gets both fields.
     */
    @Override
    public final void inject(BirthControlReminderTimeSelectionFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * PaywallInfoFragment gets both fields, unlike PaywallBecomeAWitchFragment, which gets only
     * resourceHelper.
     */
    @Override
    public final void injectFragment(PaywallInfoFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * CastASpellFragment ends with only resourceHelper assigned.
     */
    @Override
    public final void injectCastASpellFragment(CastASpellFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * CreateYourOwnFragment ends with only resourceHelper assigned.
     */
    @Override
    public final void injectCreateYourOwnFragment(CreateYourOwnFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * PartnerSuccessFragment receives both fields.
     */
    @Override
    public final void injectPartnerSuccess(PartnerSuccessFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * AdjustOvulationFragment gets only resourceHelper, whereas AdjustPeriodFragment also gets
     * navigator.
     */
    @Override
    public final void injectFragment(AdjustOvulationFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    /**
     * ExploreCreatorModeFragment receives both fields.
     */
    @Override
    public final void inject(ExploreCreatorModeFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * Like the other fragments in the castaspell package, CastASpellSuccessFragment ends with only
     * resourceHelper assigned.
     */
    @Override
    public final void injectCastASpellSuccessFragment(CastASpellSuccessFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartnersListBottomSheet(PartnersListBottomSheetFragment instance) {
        activityInjector.navigatorProvider.get();
    }

    /**
     * PregnancyOffboardingFragment has only resourceHelper assigned.
     */
    @Override
    public final void inject(PregnancyOffboardingFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * PregnancyIntroFragment, an entry-point type, has only resourceHelper assigned.
     */
    @Override
    public final void injectFragment(PregnancyIntroFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * PeriodDayDetailsBottomSheetFragment is the only fragment here that gets navigator without
     * resourceHelper.
     */
    @Override
    public final void injectFragment(PeriodDayDetailsBottomSheetFragment instance) {
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * ManageSubscriptionFragment receives both fields.
     */
    @Override
    public final void injectManageSubscription(ManageSubscriptionFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * UsernameFragment receives both fields.
     */
    @Override
    public final void injectFragment(UsernameFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * SettingsFragment receives both fields.
     */
    @Override
    public final void injectSettingsFragment(SettingsFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * DeliveryTypeFragment has only resourceHelper assigned.
     */
    @Override
    public final void inject(DeliveryTypeFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * NotificationPermissionFragment receives both fields.
     */
    @Override
    public final void injectFragment(NotificationPermissionFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * PregnancyHomeTabFragment gets both fields, as HomeTabFragment does.
     */
    @Override
    public final void injectFragment(PregnancyHomeTabFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    /**
     * BirthTeamFragment has only resourceHelper assigned.
     */
    @Override
    public final void injectFragment(BirthTeamFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    /**
     * HormonesFragment takes only resourceHelper.
     */
    @Override
    public final void injectFragment(HormonesFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }
}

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
 * Injects fragments from the activity injector's providers. Every method asks the providers at
 * call time, so injecting a fragment twice fetches twice.
 */
public final class FragmentInjector extends BaseFragmentInjector {
    public final ActivityInjector activityInjector;

    /**
     * Every inject method dereferences this field, so a null injector fails at the first injection
     * rather than here.
     */
    public FragmentInjector(ActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public final void injectOvulationDay(OvulationDayFragment instance) {
        // Only resourceHelper is filled here; any navigator field on this fragment is left
        // untouched.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectBirthTypes(BirthTypesFragment instance) {
        // Only resourceHelper is set; this method assigns nothing else on the fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectUpdateDueDate(UpdateDueDateFragment instance) {
        // resourceHelper is fetched before navigator, so the two providers are always asked in
        // that order.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartnerCodeInfo(PartnerCodeInfoFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartnerCode(PartnerCodeFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectAdjustPeriod(AdjustPeriodFragment instance) {
        // Both fields are overwritten, replacing whatever the fragment held before.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPregnancyProfile(PregnancyProfileFragment instance) {
        // Same as the other two-field methods: resourceHelper first, then navigator, both
        // overwritten.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectCycleLength(CycleLengthFragment instance) {
        // Only resourceHelper is assigned for this fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectBirthdate(BirthdateFragment instance) {
        // Both fields come from the same activity injector the fragment's host owns.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectMostRecentPeriod(MostRecentPeriodFragment instance) {
        // resourceHelper first, then navigator; both replace any earlier values.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectBecomeAWitch(PaywallBecomeAWitchFragment instance) {
        // Only resourceHelper is assigned; nothing else on the fragment changes.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectAddSymptoms(AddSymptomsFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectCycleLengthEstimation(CycleLengthEstimationFragment instance) {
        // Only resourceHelper is assigned for this onboarding fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectVelvoVel(VelvoVelFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPregnancyEndDateInput(PregnancyEndDateInputFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectHomeTab(HomeTabFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartners(PartnersFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartnersRemoveBlockBottomSheet(PartnersRemoveBlockBottomSheetFragment instance) {
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPhaseMore(PhaseMoreFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectProfile(ProfileFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectMore(MoreFragment instance) {
        // Only resourceHelper is assigned for this fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectSyncWithFriends(SyncWithFriendsFragment instance) {
        // Only resourceHelper is assigned; the fragment's other fields are left as they were.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectPeriodCalendar(PeriodCalendarFragment instance) {
        // Only resourceHelper is assigned for the calendar fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectPregnancyLastPeriod(PregnancyLastPeriodFragment instance) {
        // Only resourceHelper is assigned here.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectPartnerOnboarding(PartnerOnboardingFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Forwards to the activity injector; this class adds no state of its own to the result.
        return activityInjector.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectPregnancyEndReason(PregnancyEndReasonFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectBirthControlMethod(BirthControlMethodFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectNotificationSettings(NotificationSettingsFragment instance) {
        // Only resourceHelper is assigned for this fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectBirthControlReminder(BirthControlReminderFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPeriodLength(PeriodLengthFragment instance) {
        // Only resourceHelper is assigned for this fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectBirthControlReminderTimeSelection(BirthControlReminderTimeSelectionFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPaywallInfo(PaywallInfoFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectCastASpell(CastASpellFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectCreateYourOwn(CreateYourOwnFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartnerSuccess(PartnerSuccessFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectAdjustOvulation(AdjustOvulationFragment instance) {
        // Only resourceHelper is assigned for this fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }

    @Override
    public final void injectExploreCreatorMode(ExploreCreatorModeFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectCastASpellSuccess(CastASpellSuccessFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPartnersListBottomSheet(PartnersListBottomSheetFragment instance) {
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPregnancyOffboarding(PregnancyOffboardingFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPregnancyIntro(PregnancyIntroFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPeriodDayDetails(PeriodDayDetailsBottomSheetFragment instance) {
        // The reverse of most methods here: only navigator is set, and resourceHelper is never
        // touched.
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectManageSubscription(ManageSubscriptionFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectUsername(UsernameFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectSettings(SettingsFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectDeliveryType(DeliveryTypeFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectNotificationPermission(NotificationPermissionFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectPregnancyHomeTab(PregnancyHomeTabFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        instance.navigator = activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectBirthTeam(BirthTeamFragment instance) {
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
        activityInjector.navigatorProvider.get();
    }

    @Override
    public final void injectHormones(HormonesFragment instance) {
        // Only resourceHelper is assigned for this fragment.
        instance.resourceHelper = activityInjector.resourceHelperProvider.get();
    }
}

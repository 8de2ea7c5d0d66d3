/*
 * Builds view models on demand and publishes them to a Hilt-style lookup map. The constructor
 * creates one ViewModelProvider for each of 62 view models, and gives each a fixed index from 0 to
 * 61. getHiltViewModelMap lists those providers under the fully qualified class names of the view
 * models they build. When a provider's get() runs, a switch on its index builds that view model's
 * use cases from repositories and shared objects on the AppComponent2 component, constructs the
 * view model, and fills in its three error-handling fields. The static provide helpers build use
 * cases that several cases share, and the inject helpers set the error fields for the lower
 * indices.
 */
package app.di;

import android.content.Context;

import app.analytics.AnalyticsTracker;
import constants.GetAppConstantsUseCase;
import birthcontrolusecase.GetBirthControlMethods;
import com.google.common.collect.ImmutableMap;
import com.pridavo.app.domain.repository.appconfig.usecase.GetAppConfig;
import com.pridavo.app.domain.repository.appconfig.usecase.SetAskForAppReview;
import com.pridavo.app.domain.repository.appconfig.usecase.PostponeAppReview;
import com.pridavo.app.domain.repository.appconfig.usecase.GetUpdateStatus;
import com.pridavo.app.domain.repository.appconfig.usecase.ShowAppReview;
import com.pridavo.app.domain.repository.auth.usecase.DeleteAccountUseCase;
import com.pridavo.app.domain.repository.auth.usecase.GetAuthStateUseCase;
import com.pridavo.app.domain.repository.auth.usecase.RequestSignInUseCase;
import com.pridavo.app.domain.repository.auth.usecase.RequestSignUpUseCase;
import com.pridavo.app.domain.repository.auth.usecase.SignOutUseCase;
import com.pridavo.app.domain.repository.birthcontrolreminder.usecase.GetBirthControlReminderConfig;
import com.pridavo.app.domain.repository.birthcontrolreminder.usecase.SetBirthControlReminder;
import com.pridavo.app.domain.repository.charity.usecase.GetCharity;
import com.pridavo.app.domain.repository.friends.usecase.AddFriend;
import com.pridavo.app.domain.repository.mylogs.usecase.ClearMyLogs;
import com.pridavo.app.domain.repository.mylogs.usecase.GetMyLogs;
import com.pridavo.app.domain.repository.mylogs.usecase.SubscribeToSymptomChanges;
import com.pridavo.app.domain.repository.mylogs.usecase.UpdateMyLogs;
import com.pridavo.app.domain.repository.notificationsettings.LoadNotificationSettingsViewState;
import com.pridavo.app.domain.repository.notificationsettings.SaveNotificationSettings;
import com.pridavo.app.domain.repository.partner.usecase.AddPartnerUseCase;
import com.pridavo.app.domain.repository.partner.usecase.GetMyPartners;
import com.pridavo.app.domain.repository.partner.usecase.GetPartnerCrystalBall;
import com.pridavo.app.domain.repository.partner.usecase.GetPartnerCurrentPhase;
import com.pridavo.app.domain.repository.partner.usecase.GetPartnerTarot;
import com.pridavo.app.domain.repository.partner.usecase.GetSpell;
import com.pridavo.app.domain.repository.partner.usecase.GetTarotSeen;
import com.pridavo.app.domain.repository.partner.usecase.NudgePartner;
import com.pridavo.app.domain.repository.partner.usecase.SubscribeToPartnerChanges;
import com.pridavo.app.domain.repository.user_me.usecase.EndPregnancy;
import com.pridavo.app.domain.repository.user_me.usecase.GetUserMeDetails;
import com.pridavo.app.domain.repository.user_me.usecase.UpdateDueDate;
import com.pridavo.app.domain.repository.user_me.usecase.UpdateFertilityCheck;
import com.pridavo.app.domain.repository.user_me.usecase.UserMeUpdates;
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationParentViewModel;
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationParentViewModel_Factory;
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationViewModel;
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationViewModel_Factory;
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodParentViewModel;
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodViewModel;
import com.pridavo.app.presentation.auth.AuthViewModel;
import com.pridavo.app.presentation.main.MainViewModel;
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsViewModel;
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsViewModelFactory;
import com.pridavo.app.presentation.main.bbt.BbtViewModel;
import com.pridavo.app.presentation.main.bbt.usecase.GetBbtData;
import com.pridavo.app.presentation.main.bbt.usecase.SaveBbt;
import com.pridavo.app.presentation.main.hometab.HomeTabViewModel;
import com.pridavo.app.presentation.main.hometab.PartnersListViewModel;
import com.pridavo.app.presentation.main.hometab.castaspell.CastASpellSuccessViewModel;
import com.pridavo.app.presentation.main.hometab.castaspell.CastASpellViewModel;
import com.pridavo.app.presentation.main.hometab.castaspell.CreateYourOwnViewModel;
import com.pridavo.app.presentation.main.hometab.hormones.HormonesParentViewModel;
import com.pridavo.app.presentation.main.hometab.hormones.HormonesViewModel;
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreParentViewModel;
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreViewModel;
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabViewModel;
import com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsViewModel;
import com.pridavo.app.presentation.main.periodtab.periodcalendar.PeriodCalendarViewModel;
import com.pridavo.app.presentation.main.profiletab.ProfileViewModel;
import com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailViewModel;
import com.pridavo.app.presentation.main.profiletab.pregnancy.PregnancyProfileViewModel;
import com.pridavo.app.presentation.main.syncwithfriends.SyncWithFriendsViewModel;
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleViewModel;
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleViewModelFactory;
import com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleViewModel;
import com.pridavo.app.presentation.onboarding.OnboardingViewModel;
import com.pridavo.app.presentation.onboarding.birthcontrolreminder.question.BirthControlReminderViewModel;
import com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection.BirthControlReminderTimeSelectionViewModel;
import com.pridavo.app.presentation.onboarding.cyclelengthestimation.CycleLengthEstimationViewModel;
import com.pridavo.app.presentation.onboarding.mostrecentperiod.MostRecentPeriodViewModel;
import com.pridavo.app.presentation.onboarding.notificationpermission.NotificationPermissionViewModel;
import com.pridavo.app.presentation.paywall.PaywallViewModel;
import com.pridavo.app.presentation.paywall.becomeawitch.BecomeAWitchViewModel;
import com.pridavo.app.presentation.paywall.info.PaywallInfoViewModel;
import com.pridavo.app.presentation.pregnancy.birthteam.BirthTeamViewModel;
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypesViewModel;
import com.pridavo.app.presentation.pregnancy.deliverytype.DeliveryTypeViewModel;
import com.pridavo.app.presentation.settings.LoadSettingsUiState;
import com.pridavo.app.presentation.settings.SettingsViewModel;
import com.pridavo.app.presentation.settings.birthcontrolmethod.BirthControlMethodViewModel;
import com.pridavo.app.presentation.settings.birthdate.BirthdateViewModel;
import com.pridavo.app.presentation.settings.cyclelength.CycleLengthViewModel;
import com.pridavo.app.presentation.settings.notificationsettings.NotificationSettingsViewModel;
import com.pridavo.app.presentation.settings.ovulationday.OvulationDayViewModel;
import com.pridavo.app.presentation.settings.partner.PartnerCodeViewModel;
import com.pridavo.app.presentation.settings.partner.PartnersRemoveBlockViewModel;
import com.pridavo.app.presentation.settings.partner.PartnersViewModel;
import com.pridavo.app.presentation.settings.partner.info.PartnerCodeInfoViewModel;
import com.pridavo.app.presentation.settings.partner.onboarding.PartnerOnboardingViewModel;
import com.pridavo.app.presentation.settings.partner.partnersuccess.PartnerSuccessViewModel;
import com.pridavo.app.presentation.settings.paywall.ManageSubscriptionViewModel;
import com.pridavo.app.presentation.settings.periodlength.PeriodLengthViewModel;
import com.pridavo.app.presentation.settings.pregnancy.duedate.UpdateDueDateViewModel;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.EndPregnancyViewModel;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.PregnancyOffboardingViewModel;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason.PregnancyEndReasonViewModel;
import com.pridavo.app.presentation.settings.pregnancy.explorecreatormode.ExploreCreatorModeViewModel;
import com.pridavo.app.presentation.settings.pregnancy.intro.PregnancyIntroViewModel;
import com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodViewModel;
import com.pridavo.app.presentation.settings.velvovel.VelvoVelViewModel;
import com.pridavo.app.presentation.settings.username.UsernameViewModel;
import com.pridavo.app.presentation.splash.SplashViewModel;
import com.pridavo.app.util.AppContextHolder;
import com.pridavo.app.util.BillingManager;
import com.pridavo.app.util.ContextHolder;
import com.pridavo.app.util.ImageLoader;
import com.pridavo.app.util.StringResolver;
import crystalballusecase.GetCrystalBall;
import app.insights.usecase.GetDataInsightCardsUseCase;
import app.insights.usecase.GetLoggedSymptomsUseCase;
import app.insights.usecase.GetPastCyclesUseCase;
import app.insights.usecase.GetSymptomTrendsUseCase;
import repository.FriendsRepository;
import galrevel.GetGalreVel;
import hormoneusecase.GetHormonesUseCase;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import logs.GetLogsByTypeUseCase;
import app.zalnolor.MoonRepository;
import app.moon.usecase.GetMoonsUseCase;
import repository.PartnerRepository;
import app.paywall.port.SubscriptionInfoProvider;
import period.ClearCalculatedPeriodData;
import period.UpdateLogsForDate;
import period.SubscribeToUpdatePeriodCalendarChanges;
import period.CreatePeriodUseCase;
import periodusecase.GetCycleLengthUseCase;
import periodusecase.GetLatestPeriods;
import periodusecase.GetPeriodLengthUseCase;
import period.GetUpdatedPeriods;
import period.ClearCalculatedData;
import periodusecase.SaveCycleLengthUseCase;
import periodusecase.SavePeriodUseCase;
import period.SubscribeToPeriodChanges;
import phaseusecase.GetCurrentPhase;
import pregnancy.usecase.AddPregnancyUseCase;
import pregnancy.usecase.FetchBirthPositionsUseCase;
import pregnancy.usecase.FetchBirthTypesUseCase;
import pregnancy.usecase.FetchPregnancyAppConfigUseCase;
import pregnancy.usecase.FetchPregnancyContentsUseCase;
import pregnancy.usecase.FetchPregnancyDetailUseCase;
import pregnancy.usecase.FetchPregnancyScreeningAndTestsUseCase;
import pregnancy.usecase.GetPregnancyGalreVelUseCase;
import pregnancy.usecase.ReactivatePregnancyUseCase;
import app.data.prefs.PromptTimestampStore;
import subscriptionusecase.GetPaywallInfo;
import tarotusecase.GetTarot;
import app.norleza.VelvoVelRepository;
import usagepurposeusecase.GetVelvoVelUseCase;
import repository.UserRepository;
import usecase.GetUserUseCase;
import usecase.SubscribeToUserUseCase;
import usecase.UpdateBirthControlMethodUseCase;
import usecase.UpdateBirthdateUseCase;
import usecase.UpdateCycleLengthUseCase;
import usecase.UpdateOnboardingStateUseCase;
import usecase.UpdateOvulationDayUseCase;
import usecase.UpdatePeriodLengthUseCase;
import usecase.UpdateTimeZoneUseCase;
import usecase.UpdateVelvoVelUseCase;
import usecase.UpdateUsernameUseCase;
import userme.UserMeRepository;
import zodiacusecase.GetZodiacsUseCase;

import java.util.Map;

/**
 * Holds one provider per view model, keyed by the view model's class name.
 */
public final class ViewModelFactoryImpl extends BaseProvider {
    /**
     * Source of every repository, tracker, billing object and error helper read below. The
     * constructor passes this same object to each ViewModelProvider, so inside get() the
     * provider's component and owner.component are one and the same instance. The mix of the two
     * spellings across cases therefore makes no difference.
     */
    public final AppComponent2 component;

    /**
     * Creates all providers up front, but builds no view model yet, since construction happens
     * only in get(). Index, field and map key must agree three ways. For example, index 7 is
     * stored in bbtViewModelProvider, case 7 of the switch constructs BbtViewModel, and
     * getHiltViewModelMap puts that field under the name ending in BbtViewModel. Only comp is
     * stored. Every provider also keeps a reference back to this instance so the static helpers
     * can reach the component.
     */
    public ViewModelFactoryImpl(AppComponent2 comp, AppComponent appComponent) {
        this.component = comp;
        // Index 0 selects the first switch case, which builds its view model through
        // AddFriendsCycleViewModelFactory rather than a constructor.
        this.addFriendsCycleViewModelProvider = new ViewModelProvider(component, this, 0);
        this.addSymptomsViewModelProvider = new ViewModelProvider(component, this, 1);
        this.adjustOvulationParentViewModelProvider = new ViewModelProvider(component, this, 2);
        this.adjustOvulationViewModelProvider = new ViewModelProvider(component, this, 3);
        this.adjustPeriodParentViewModelProvider = new ViewModelProvider(component, this, 4);
        this.adjustPeriodViewModelProvider = new ViewModelProvider(component, this, 5);
        this.authViewModelProvider = new ViewModelProvider(component, this, 6);
        this.bbtViewModelProvider = new ViewModelProvider(component, this, 7);
        this.becomeAWitchViewModelProvider = new ViewModelProvider(component, this, 8);
        this.birthControlMethodViewModelProvider = new ViewModelProvider(component, this, 9);
        // Split over two lines only for length. Index 10 is the time-selection reminder screen.
        // Index 11 below is the question screen, and both cases assemble the same four
        // dependencies.
        this.birthControlReminderTimeSelectionViewModelProvider =
                new ViewModelProvider(component, this, 10);
        this.birthControlReminderViewModelProvider = new ViewModelProvider(component, this, 11);
        this.birthTeamViewModelProvider = new ViewModelProvider(component, this, 12);
        this.birthTypesViewModelProvider = new ViewModelProvider(component, this, 13);
        this.birthdateViewModelProvider = new ViewModelProvider(component, this, 14);
        // Index 15 maps to a case that constructs CastASpellSuccessViewModel with no arguments and
        // only fills its error fields.
        this.castASpellSuccessViewModelProvider =
                new ViewModelProvider(component, this, 15);
        this.castASpellViewModelProvider = new ViewModelProvider(component, this, 16);
        this.createYourOwnViewModelProvider = new ViewModelProvider(component, this, 17);
        // Index 18 maps to a case whose only dependency is a CreatePeriodUseCase on the period
        // repository.
        this.cycleLengthEstimationViewModelProvider =
                new ViewModelProvider(component, this, 18);
        this.cycleLengthViewModelProvider = new ViewModelProvider(component, this, 19);
        this.deliveryTypeViewModelProvider = new ViewModelProvider(component, this, 20);
        this.endPregnancyViewModelProvider = new ViewModelProvider(component, this, 21);
        this.exploreCreatorModeViewModelProvider = new ViewModelProvider(component, this, 22);
        // Index 23 maps to the largest case in the switch, which assembles twenty-three
        // dependencies for HomeTabViewModel.
        this.homeTabViewModelProvider = new ViewModelProvider(component, this, 23);
        this.hormonesParentViewModelProvider = new ViewModelProvider(component, this, 24);
        this.hormonesViewModelProvider = new ViewModelProvider(component, this, 25);
        this.mainViewModelProvider = new ViewModelProvider(component, this, 26);
        this.manageSubscriptionViewModelProvider = new ViewModelProvider(component, this, 27);
        this.mostRecentPeriodViewModelProvider = new ViewModelProvider(component, this, 28);
        // Index 29 maps to a case that combines onboarding-state updates, the local
        // prompt-timestamp store and the tracker.
        this.notificationPermissionViewModelProvider =
                new ViewModelProvider(component, this, 29);
        this.notificationSettingsViewModelProvider = new ViewModelProvider(component, this, 30);
        this.onboardingViewModelProvider = new ViewModelProvider(component, this, 31);
        this.ovulationDayViewModelProvider = new ViewModelProvider(component, this, 32);
        // From index 33 onward, the switch cases set the three error fields inline instead of
        // calling an inject helper; the fields set are the same.
        this.partnerCodeInfoViewModelProvider = new ViewModelProvider(component, this, 33);
        this.partnerCodeViewModelProvider = new ViewModelProvider(component, this, 34);
        this.partnerOnboardingViewModelProvider = new ViewModelProvider(component, this, 35);
        this.partnerSuccessViewModelProvider = new ViewModelProvider(component, this, 36);
        this.partnersListViewModelProvider = new ViewModelProvider(component, this, 37);
        this.partnersRemoveBlockViewModelProvider = new ViewModelProvider(component, this, 38);
        this.partnersViewModelProvider = new ViewModelProvider(component, this, 39);
        this.pastCycleDetailViewModelProvider = new ViewModelProvider(component, this, 40);
        this.paywallInfoViewModelProvider = new ViewModelProvider(component, this, 41);
        this.paywallViewModelProvider = new ViewModelProvider(component, this, 42);
        this.periodCalendarViewModelProvider = new ViewModelProvider(component, this, 43);
        this.periodDayDetailsViewModelProvider = new ViewModelProvider(component, this, 44);
        this.periodLengthViewModelProvider = new ViewModelProvider(component, this, 45);
        this.phaseMoreParentViewModelProvider = new ViewModelProvider(component, this, 46);
        this.phaseMoreViewModelProvider = new ViewModelProvider(component, this, 47);
        this.pregnancyEndReasonViewModelProvider = new ViewModelProvider(component, this, 48);
        this.pregnancyHomeTabViewModelProvider = new ViewModelProvider(component, this, 49);
        this.pregnancyIntroViewModelProvider = new ViewModelProvider(component, this, 50);
        this.pregnancyLastPeriodViewModelProvider = new ViewModelProvider(component, this, 51);
        this.pregnancyOffboardingViewModelProvider = new ViewModelProvider(component, this, 52);
        this.pregnancyProfileViewModelProvider = new ViewModelProvider(component, this, 53);
        this.profileViewModelProvider = new ViewModelProvider(component, this, 54);
        // Index 55 maps to the settings case, which also builds a LoadSettingsUiState that needs
        // the application context.
        this.settingsViewModelProvider = new ViewModelProvider(component, this, 55);
        this.shareCycleViewModelProvider = new ViewModelProvider(component, this, 56);
        // Index 57 maps to the splash case, which gathers ten dependencies spanning app config,
        // auth, friends, period data and billing.
        this.splashViewModelProvider = new ViewModelProvider(component, this, 57);
        this.syncWithFriendsViewModelProvider = new ViewModelProvider(component, this, 58);
        this.updateDueDateViewModelProvider = new ViewModelProvider(component, this, 59);
        this.velvoVelViewModelProvider = new ViewModelProvider(component, this, 60);
        // Highest index in use, 61. A new view model needs index 62, a matching case before
        // default in get(), a new field, a new map entry, and a larger expected size in
        // getHiltViewModelMap; otherwise its provider would throw AssertionError.
        this.usernameViewModelProvider = new ViewModelProvider(component, this, 61);
    }

    /**
     * Returns an empty unmodifiable map, so this component offers no assisted view-model
     * factories. Any lookup has to go through getHiltViewModelMap.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.of();
    }

    /**
     * Builds a new map on every call. The values are still the provider fields made in the
     * constructor, so repeated calls hand out the same Provider objects. Keys are plain strings
     * holding fully qualified class names. A key with a typo does not fail here; its view model
     * simply cannot be found by class.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The expected size of 62 only presizes the builder so it does not grow while filling. It
        // matches the number of put calls below but does not cap them.
        ImmutableMap.Builder<String, Provider<?>> contributions =
                ImmutableMap.builderWithExpectedSize(62);
        // Pairs the class name with the provider whose index builds that class. This one leads to
        // index 0, and case 0 constructs AddFriendsCycleViewModel.
        contributions.put("com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleViewModel", addFriendsCycleViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.addsymptoms.AddSymptomsViewModel", addSymptomsViewModelProvider);
        // AdjustOvulationParentViewModel and AdjustOvulationViewModel share a package but use
        // separate providers, index 2 and index 3. Each case builds a different object graph.
        contributions.put("com.pridavo.app.presentation.adjustovulation.AdjustOvulationParentViewModel", adjustOvulationParentViewModelProvider);
        contributions.put("com.pridavo.app.presentation.adjustovulation.AdjustOvulationViewModel", adjustOvulationViewModelProvider);
        contributions.put("com.pridavo.app.presentation.adjustperiod.AdjustPeriodParentViewModel", adjustPeriodParentViewModelProvider);
        contributions.put("com.pridavo.app.presentation.adjustperiod.AdjustPeriodViewModel", adjustPeriodViewModelProvider);
        contributions.put("com.pridavo.app.presentation.auth.AuthViewModel", authViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.bbt.BbtViewModel", bbtViewModelProvider);
        contributions.put("com.pridavo.app.presentation.paywall.becomeawitch.BecomeAWitchViewModel", becomeAWitchViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.birthcontrolmethod.BirthControlMethodViewModel", birthControlMethodViewModelProvider);
        // The two birth-control reminder view models sit in different subpackages, timeselection
        // and question. Their keys must carry the right package segment, or the class lookup
        // misses.
        contributions.put("com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection.BirthControlReminderTimeSelectionViewModel", birthControlReminderTimeSelectionViewModelProvider);
        contributions.put("com.pridavo.app.presentation.onboarding.birthcontrolreminder.question.BirthControlReminderViewModel", birthControlReminderViewModelProvider);
        contributions.put("com.pridavo.app.presentation.pregnancy.birthteam.BirthTeamViewModel", birthTeamViewModelProvider);
        contributions.put("com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypesViewModel", birthTypesViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.birthdate.BirthdateViewModel", birthdateViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.castaspell.CastASpellSuccessViewModel", castASpellSuccessViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.castaspell.CastASpellViewModel", castASpellViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.castaspell.CreateYourOwnViewModel", createYourOwnViewModelProvider);
        contributions.put("com.pridavo.app.presentation.onboarding.cyclelengthestimation.CycleLengthEstimationViewModel", cycleLengthEstimationViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.cyclelength.CycleLengthViewModel", cycleLengthViewModelProvider);
        contributions.put("com.pridavo.app.presentation.pregnancy.deliverytype.DeliveryTypeViewModel", deliveryTypeViewModelProvider);
        // EndPregnancyViewModel and PregnancyOffboardingViewModel live in the same dateinput
        // package. Their keys differ only in the simple name, and they map to indices 21 and 52.
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.EndPregnancyViewModel", endPregnancyViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.explorecreatormode.ExploreCreatorModeViewModel", exploreCreatorModeViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.HomeTabViewModel", homeTabViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.hormones.HormonesParentViewModel", hormonesParentViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.hormones.HormonesViewModel", hormonesViewModelProvider);
        // MainViewModel sits directly under the main package, unlike most tab view models that
        // live in deeper subpackages.
        contributions.put("com.pridavo.app.presentation.main.MainViewModel", mainViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.paywall.ManageSubscriptionViewModel", manageSubscriptionViewModelProvider);
        contributions.put("com.pridavo.app.presentation.onboarding.mostrecentperiod.MostRecentPeriodViewModel", mostRecentPeriodViewModelProvider);
        contributions.put("com.pridavo.app.presentation.onboarding.notificationpermission.NotificationPermissionViewModel", notificationPermissionViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.notificationsettings.NotificationSettingsViewModel", notificationSettingsViewModelProvider);
        contributions.put("com.pridavo.app.presentation.onboarding.OnboardingViewModel", onboardingViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.ovulationday.OvulationDayViewModel", ovulationDayViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.partner.info.PartnerCodeInfoViewModel", partnerCodeInfoViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.partner.PartnerCodeViewModel", partnerCodeViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.partner.onboarding.PartnerOnboardingViewModel", partnerOnboardingViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.partner.partnersuccess.PartnerSuccessViewModel", partnerSuccessViewModelProvider);
        // PartnersListViewModel lives in the hometab package even though the other partner view
        // models are under settings.partner. The key follows the real package.
        contributions.put("com.pridavo.app.presentation.main.hometab.PartnersListViewModel", partnersListViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.partner.PartnersRemoveBlockViewModel", partnersRemoveBlockViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.partner.PartnersViewModel", partnersViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailViewModel", pastCycleDetailViewModelProvider);
        contributions.put("com.pridavo.app.presentation.paywall.info.PaywallInfoViewModel", paywallInfoViewModelProvider);
        contributions.put("com.pridavo.app.presentation.paywall.PaywallViewModel", paywallViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.periodtab.periodcalendar.PeriodCalendarViewModel", periodCalendarViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsViewModel", periodDayDetailsViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.periodlength.PeriodLengthViewModel", periodLengthViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreParentViewModel", phaseMoreParentViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreViewModel", phaseMoreViewModelProvider);
        // The end-reason screen lives in the endreason subpackage, index 48, and is the one whose
        // case builds an EndPregnancy use case.
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason.PregnancyEndReasonViewModel", pregnancyEndReasonViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabViewModel", pregnancyHomeTabViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.intro.PregnancyIntroViewModel", pregnancyIntroViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodViewModel", pregnancyLastPeriodViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.PregnancyOffboardingViewModel", pregnancyOffboardingViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.profiletab.pregnancy.PregnancyProfileViewModel", pregnancyProfileViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.profiletab.ProfileViewModel", profileViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.SettingsViewModel", settingsViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleViewModel", shareCycleViewModelProvider);
        contributions.put("com.pridavo.app.presentation.splash.SplashViewModel", splashViewModelProvider);
        contributions.put("com.pridavo.app.presentation.main.syncwithfriends.SyncWithFriendsViewModel", syncWithFriendsViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.pregnancy.duedate.UpdateDueDateViewModel", updateDueDateViewModelProvider);
        // VelvoVelViewModel is registered under the settings.velvovel package and backed by index
        // 60.
        contributions.put("com.pridavo.app.presentation.settings.velvovel.VelvoVelViewModel", velvoVelViewModelProvider);
        contributions.put("com.pridavo.app.presentation.settings.username.UsernameViewModel", usernameViewModelProvider);
        // buildOrThrow throws IllegalArgumentException if the same key was put twice. A duplicated
        // line therefore fails on the first call instead of quietly keeping only one provider.
        ImmutableMap<String, Provider<?>> map = contributions.buildOrThrow();
        // LazyClassKeyMap.of presents the string-keyed map as a map keyed by Class, matching a
        // lookup class to an entry by its name. The raw Map cast turns the Provider<?> values into
        // the declared Provider<ViewModel>, which is what the suppressed unchecked and rawtypes
        // warnings cover.
        return (Map) LazyClassKeyMap.of(map);
    }

    /**
     * Declared with the raw ViewModelProvider type. The type parameter is dropped here, and the
     * element type is fixed only by the map's declared Provider<ViewModel>.
     */
    public final ViewModelProvider addFriendsCycleViewModelProvider;

    public final ViewModelProvider addSymptomsViewModelProvider;

    public final ViewModelProvider adjustOvulationParentViewModelProvider;

    public final ViewModelProvider adjustOvulationViewModelProvider;

    public final ViewModelProvider adjustPeriodParentViewModelProvider;

    public final ViewModelProvider adjustPeriodViewModelProvider;

    public final ViewModelProvider authViewModelProvider;

    public final ViewModelProvider bbtViewModelProvider;

    public final ViewModelProvider becomeAWitchViewModelProvider;

    public final ViewModelProvider birthControlMethodViewModelProvider;

    public final ViewModelProvider birthControlReminderTimeSelectionViewModelProvider;

    public final ViewModelProvider birthControlReminderViewModelProvider;

    public final ViewModelProvider birthTeamViewModelProvider;

    public final ViewModelProvider birthTypesViewModelProvider;

    public final ViewModelProvider birthdateViewModelProvider;

    public final ViewModelProvider castASpellSuccessViewModelProvider;

    public final ViewModelProvider castASpellViewModelProvider;

    public final ViewModelProvider createYourOwnViewModelProvider;

    public final ViewModelProvider cycleLengthEstimationViewModelProvider;

    public final ViewModelProvider cycleLengthViewModelProvider;

    public final ViewModelProvider deliveryTypeViewModelProvider;

    public final ViewModelProvider endPregnancyViewModelProvider;

    public final ViewModelProvider exploreCreatorModeViewModelProvider;

    public final ViewModelProvider homeTabViewModelProvider;

    public final ViewModelProvider hormonesParentViewModelProvider;

    public final ViewModelProvider hormonesViewModelProvider;

    /**
     * Provider for index 26. Its case needs a user lookup, a time-zone update use case and the
     * tracker.
     */
    public final ViewModelProvider mainViewModelProvider;

    public final ViewModelProvider manageSubscriptionViewModelProvider;

    public final ViewModelProvider mostRecentPeriodViewModelProvider;

    public final ViewModelProvider notificationPermissionViewModelProvider;

    public final ViewModelProvider notificationSettingsViewModelProvider;

    public final ViewModelProvider onboardingViewModelProvider;

    public final ViewModelProvider ovulationDayViewModelProvider;

    public final ViewModelProvider partnerCodeInfoViewModelProvider;

    public final ViewModelProvider partnerCodeViewModelProvider;

    public final ViewModelProvider partnerOnboardingViewModelProvider;

    public final ViewModelProvider partnerSuccessViewModelProvider;

    /**
     * Provider for index 37. Its case constructs PartnersListViewModel with no arguments and then
     * fills its error fields.
     */
    public final ViewModelProvider partnersListViewModelProvider;

    public final ViewModelProvider partnersRemoveBlockViewModelProvider;

    public final ViewModelProvider partnersViewModelProvider;

    public final ViewModelProvider pastCycleDetailViewModelProvider;

    public final ViewModelProvider paywallInfoViewModelProvider;

    public final ViewModelProvider paywallViewModelProvider;

    public final ViewModelProvider periodCalendarViewModelProvider;

    public final ViewModelProvider periodDayDetailsViewModelProvider;

    public final ViewModelProvider periodLengthViewModelProvider;

    public final ViewModelProvider phaseMoreParentViewModelProvider;

    public final ViewModelProvider phaseMoreViewModelProvider;

    public final ViewModelProvider pregnancyEndReasonViewModelProvider;

    public final ViewModelProvider pregnancyHomeTabViewModelProvider;

    public final ViewModelProvider pregnancyIntroViewModelProvider;

    public final ViewModelProvider pregnancyLastPeriodViewModelProvider;

    public final ViewModelProvider pregnancyOffboardingViewModelProvider;

    public final ViewModelProvider pregnancyProfileViewModelProvider;

    public final ViewModelProvider profileViewModelProvider;

    /**
     * Provider for index 55, the settings screen. Sign-out and account deletion use cases are
     * built fresh for each get().
     */
    public final ViewModelProvider settingsViewModelProvider;

    public final ViewModelProvider shareCycleViewModelProvider;

    public final ViewModelProvider splashViewModelProvider;

    public final ViewModelProvider syncWithFriendsViewModelProvider;

    public final ViewModelProvider updateDueDateViewModelProvider;

    public final ViewModelProvider velvoVelViewModelProvider;

    /**
     * Last provider field, index 61. It is listed after velvoVelViewModelProvider, and map order
     * follows this same listing.
     */
    public final ViewModelProvider usernameViewModelProvider;

    /**
     * Container for a single int constant.
     */
    public static final class ProviderKeys {
        /**
         * Value 0, which is also the index that selects the first case in ViewModelProvider.get.
         */
        public static final int DEFAULT_INDEX = 0;
    }

    /**
     * Builds a fresh view model for its index on every {@link #get()} call.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        /**
         * Same object as owner.component, because the factory constructor passes its own component
         * field in here.
         */
        public final AppComponent2 component;
        /**
         * Back reference to the factory. The static provide and inject helpers take the factory,
         * not the component, so get() passes this along.
         */
        public final ViewModelFactoryImpl owner;
        /**
         * Chosen once at construction and never changed, so a provider always builds the same view
         * model class. Values outside 0 to 61 reach the default branch.
         */
        public final int index;

        /**
         * Stores its three arguments without checks. A null component would only surface as a
         * NullPointerException inside get().
         */
        public ViewModelProvider(AppComponent2 component, ViewModelFactoryImpl owner, int index) {
            this.component = component;
            this.owner = owner;
            this.index = index;
        }

        @Override
        public final T get() {
            AppComponent2 component = this.component;
            ViewModelFactoryImpl owner = this.owner;
            int index = this.index;

            // Cases are numbered to match the constructor. Reordering case blocks is harmless, but
            // changing a case number without changing the constructor sends a screen the wrong
            // view model.
            switch (index) {
                case 0: {
                    // Uses the factory method AddFriendsCycleViewModelFactory.provideViewModel
                    // with the friends repository, a new GetUserUseCase and the tracker. Here the
                    // tracker comes through the static AppComponent2.getAnalyticsTracker accessor
                    // and is cast, unlike later cases that read component.analyticsTracker
                    // directly.
                    AddFriendsCycleViewModel addFriendsCycleViewModel = AddFriendsCycleViewModelFactory.provideViewModel(
                            component.friendsRepository.get(),
                            provideCycleUseCaseSix(owner),
                            (AnalyticsTracker) AppComponent2.getAnalyticsTracker(component).get()
                    );
                    // The error fields are assigned after the view model exists, so code in its
                    // constructor cannot yet rely on them. The same order holds in every case.
                    injectAddFriendsCycleViewModel(owner, addFriendsCycleViewModel);
                    return (T) addFriendsCycleViewModel;
                }

                case 1: {
                    // ClearCalculatedData on the period repository. The local's name does not
                    // describe the type, so go by the declared type when passing it on.
                    ClearCalculatedData loadPeriodDataUseCase =
                            new ClearCalculatedData(
                                    owner.component.periodRepository.get()
                            );
                    // Attaches the component's use-case context with a plain field write. Until
                    // this line runs, the use case has no context set.
                    loadPeriodDataUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // providePeriodUseCaseFour returns an UpdateLogsForDate built on the period
                    // repository, with its context already attached.
                    UpdateLogsForDate clearPeriodsUseCase = providePeriodUseCaseFour(owner);

                    // providePeriodUseCaseTwo returns a fresh SubscribeToPeriodChanges. Cases 1,
                    // 23, 43, 44 and 58 each receive their own instance from it.
                    SubscribeToPeriodChanges subscribeToPeriodChanges = providePeriodUseCaseTwo(owner);

                    // providePeriodUseCaseThree returns SubscribeToUpdatePeriodCalendarChanges,
                    // held here under a local name that differs from its type.
                    SubscribeToUpdatePeriodCalendarChanges clearSelectionUseCase = providePeriodUseCaseThree(owner);

                    GetUpdatedPeriods getUpdatedPeriods = providePeriodUseCaseFive(owner);

                    // Fetched through the static AppComponent2.getLogsUseCase accessor and cast.
                    // This case does not construct it.
                    GetLogsByTypeUseCase getLogsByTypeUseCase =
                            (GetLogsByTypeUseCase) AppComponent2.getLogsUseCase(component).get();

                    // GetMyLogs, UpdateMyLogs and ClearMyLogs all come from helpers that wrap the
                    // mylogs repository, one new object per call.
                    GetMyLogs getMyLogs = provideMyLogsUseCase(owner);

                    UpdateMyLogs updateMyLogs = provideUpdateMyLogs(owner);

                    ClearMyLogs clearMyLogs = provideClearMyLogsUseCase(owner);

                    AnalyticsTracker analyticsTracker =
                            (AnalyticsTracker) AppComponent2.getAnalyticsTracker(component).get();

                    // CreatePeriodUseCase from providePeriodUseCase. This is the same helper used
                    // by cases 5, 18 and 28.
                    CreatePeriodUseCase createPeriodUseCase = providePeriodUseCase(owner);

                    // provideCycleUseCaseSix returns GetUserUseCase. The helper name does not
                    // reveal this, but more cases use it than any other helper.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    SubscribeToUserUseCase subscribeToUserUseCase = provideCycleUseCase(owner);

                    // The three app-review use cases come from provideAppConfigUseCase, Two and
                    // Three, all on the app-config repository. Their local names differ from their
                    // types PostponeAppReview, SetAskForAppReview and ShowAppReview, so match by
                    // type.
                    PostponeAppReview getAppConfigFlags = provideAppConfigUseCase(owner);

                    SetAskForAppReview getAppConfigCache = provideAppConfigUseCaseTwo(owner);

                    ShowAppReview getAppConfigVersion = provideAppConfigUseCaseThree(owner);

                    // Built inline on the pregnancy repository. Case 49 builds another
                    // FetchPregnancyAppConfigUseCase the same way for the pregnancy home tab.
                    FetchPregnancyAppConfigUseCase fetchPregnancyAppConfigUseCase =
                            new FetchPregnancyAppConfigUseCase(
                                    owner.component.pregnancyRepository.get()
                            );
                    fetchPregnancyAppConfigUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // Seventeen dependencies passed by position to newInstance, each local with a
                    // distinct type. Any change to newInstance's parameter list must be mirrored
                    // here in the same order.
                    AddSymptomsViewModel addSymptomsViewModel = AddSymptomsViewModelFactory.newInstance(
                            loadPeriodDataUseCase,
                            clearPeriodsUseCase,
                            subscribeToPeriodChanges,
                            clearSelectionUseCase,
                            getUpdatedPeriods,
                            getLogsByTypeUseCase,
                            getMyLogs,
                            updateMyLogs,
                            clearMyLogs,
                            analyticsTracker,
                            createPeriodUseCase,
                            getUserUseCase,
                            subscribeToUserUseCase,
                            getAppConfigFlags,
                            getAppConfigCache,
                            getAppConfigVersion,
                            fetchPregnancyAppConfigUseCase
                    );
                    // Fills the three error fields from the component's error providers before the
                    // view model is returned.
                    injectAddSymptomsViewModel(owner, addSymptomsViewModel);
                    return (T) addSymptomsViewModel;
                }

                case 2: {
                    // Needs only the tracker, fetched through the static accessor and cast, before
                    // the error fields are filled.
                    AdjustOvulationParentViewModel adjustOvulationParentViewModel = AdjustOvulationParentViewModel_Factory.newInstance(
                            (AnalyticsTracker) AppComponent2.getAnalyticsTracker(component).get()
                    );
                    injectAdjustOvulationParentViewModel(owner, adjustOvulationParentViewModel);
                    return (T) adjustOvulationParentViewModel;
                }

                case 3: {
                    // Cases 3 and 5 both build GetCycleLengthUseCase and GetPeriodLengthUseCase
                    // inline on the period repository, one new pair per get().
                    GetCycleLengthUseCase getCycleLengthUseCase =
                            new GetCycleLengthUseCase(owner.component.periodRepository.get());
                    getCycleLengthUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetPeriodLengthUseCase getPeriodLengthUseCase =
                            new GetPeriodLengthUseCase(owner.component.periodRepository.get());
                    getPeriodLengthUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // providePeriodUseCaseSix returns SaveCycleLengthUseCase. In this switch, only
                    // case 3 uses that helper.
                    SaveCycleLengthUseCase saveCycleLengthUseCase = providePeriodUseCaseSix(owner);

                    GetUpdatedPeriods getUpdatedPeriods = providePeriodUseCaseFive(owner);

                    AnalyticsTracker analyticsTracker =
                            (AnalyticsTracker) AppComponent2.getAnalyticsTracker(component).get();

                    // UpdateOvulationDayUseCase is built on the user repository, not the period
                    // repository. Case 32 builds the same use case for the settings screen.
                    UpdateOvulationDayUseCase updateOvulationDayUseCase =
                            new UpdateOvulationDayUseCase(
                                    owner.component.userRepository.get()
                            );
                    updateOvulationDayUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // SubscribeToUserUseCase and GetUserUseCase are separate objects on the user
                    // repository, built by two different helpers.
                    SubscribeToUserUseCase subscribeToUserUseCase = provideCycleUseCase(owner);

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // Eight arguments in the order AdjustOvulationViewModel_Factory.newInstance
                    // expects. The tracker here was fetched directly from
                    // component.analyticsTracker for this case.
                    AdjustOvulationViewModel adjustOvulationViewModel = AdjustOvulationViewModel_Factory.newInstance(
                            getCycleLengthUseCase,
                            getPeriodLengthUseCase,
                            saveCycleLengthUseCase,
                            getUpdatedPeriods,
                            analyticsTracker,
                            updateOvulationDayUseCase,
                            subscribeToUserUseCase,
                            getUserUseCase
                    );
                    injectAdjustOvulationViewModel(owner, adjustOvulationViewModel);
                    return (T) adjustOvulationViewModel;
                }

                case 4: {
                    // Built with its public constructor rather than a _Factory class. The tracker
                    // is read from component.analyticsTracker.
                    AdjustPeriodParentViewModel adjustPeriodParentViewModel = new AdjustPeriodParentViewModel(
                            component.analyticsTracker.get()
                    );
                    injectAdjustPeriodParentViewModel(owner, adjustPeriodParentViewModel);
                    return (T) adjustPeriodParentViewModel;
                }

                case 5: {
                    // AdjustPeriodViewModel reuses the period group of case 3 and adds
                    // CreatePeriodUseCase and ClearCalculatedData.
                    CreatePeriodUseCase createPeriodUseCase = providePeriodUseCase(owner);

                    GetCycleLengthUseCase getCycleLengthUseCase =
                            new GetCycleLengthUseCase(owner.component.periodRepository.get());
                    getCycleLengthUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetPeriodLengthUseCase getPeriodLengthUseCase =
                            new GetPeriodLengthUseCase(owner.component.periodRepository.get());
                    getPeriodLengthUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetUpdatedPeriods getUpdatedPeriods = providePeriodUseCaseFive(owner);

                    // A second, separate ClearCalculatedData on the period repository. It is not
                    // shared with case 1, because each case builds its own.
                    ClearCalculatedData loadPeriodDataUseCase =
                            new ClearCalculatedData(
                                    owner.component.periodRepository.get()
                            );
                    loadPeriodDataUseCase.useCaseContext = owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    SubscribeToUserUseCase subscribeToUserUseCase = provideCycleUseCase(owner);

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // Eight arguments. CreatePeriodUseCase comes first here, unlike case 3 where
                    // the length getters lead.
                    AdjustPeriodViewModel adjustPeriodViewModel = new AdjustPeriodViewModel(
                            createPeriodUseCase,
                            getCycleLengthUseCase,
                            getPeriodLengthUseCase,
                            getUpdatedPeriods,
                            loadPeriodDataUseCase,
                            analyticsTracker,
                            subscribeToUserUseCase,
                            getUserUseCase
                    );
                    injectAdjustPeriodViewModel(owner, adjustPeriodViewModel);
                    return (T) adjustPeriodViewModel;
                }

                case 6: {
                    // GetAuthStateUseCase is built inline on the auth repository. Case 57 builds
                    // another for the splash screen.
                    GetAuthStateUseCase getAuthStateUseCase =
                            new GetAuthStateUseCase(owner.component.authRepository.get());
                    getAuthStateUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // provideAuthUseCase returns RequestSignInUseCase and
                    // provideAuthRefreshUseCase returns RequestSignUpUseCase, both on the auth
                    // repository.
                    RequestSignInUseCase requestSignInUseCase = provideAuthUseCase(owner);

                    RequestSignUpUseCase requestSignUpUseCase = provideAuthRefreshUseCase(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // BillingManager comes from the component provider. Whether each get()
                    // receives the same instance depends on that provider's scope.
                    BillingManager billingManager =
                            component.billingManager.get();

                    // Five arguments, ending with the billing manager.
                    AuthViewModel authViewModel = new AuthViewModel(
                            getAuthStateUseCase,
                            requestSignInUseCase,
                            requestSignUpUseCase,
                            analyticsTracker,
                            billingManager
                    );
                    injectAuthViewModel(owner, authViewModel);
                    return (T) authViewModel;
                }

                case 7: {
                    // GetBbtData on the bbt repository. Case 40 builds a separate copy for
                    // past-cycle details.
                    GetBbtData getBbtData =
                            new GetBbtData(owner.component.bbtRepository.get());
                    getBbtData.useCaseContext = owner.component.useCaseContext.get();

                    // provideSaveBbt wraps the same bbt repository provider and attaches the
                    // use-case context.
                    SaveBbt saveBbt = provideSaveBbt(owner);

                    // Takes just the read and save use cases; no tracker is passed to this view
                    // model.
                    BbtViewModel bbtViewModel = new BbtViewModel(
                            getBbtData,
                            saveBbt
                    );
                    injectBbtViewModel(owner, bbtViewModel);
                    return (T) bbtViewModel;
                }

                case 8: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // The only dependency is the tracker.
                    BecomeAWitchViewModel becomeAWitchViewModel = new BecomeAWitchViewModel(
                            analyticsTracker
                    );
                    injectBecomeAWitchViewModel(owner, becomeAWitchViewModel);
                    return (T) becomeAWitchViewModel;
                }

                case 9: {
                    // Birth-control method screen. It combines a user lookup, the list of methods,
                    // an update use case and onboarding-state updates.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // provideUserMeUseCaseThree returns GetBirthControlMethods on the
                    // birth-control repository, despite the user-me wording of its name.
                    GetBirthControlMethods getBirthControlMethods = provideUserMeUseCaseThree(owner);

                    UpdateBirthControlMethodUseCase updateBirthControlMethodUseCase =
                            provideCycleUseCaseTwo(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // provideCycleUseCaseFive returns UpdateOnboardingStateUseCase. Cases 9, 10,
                    // 11, 14, 28, 29, 35 and 36 each call it.
                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    BirthControlMethodViewModel birthControlMethodViewModel = new BirthControlMethodViewModel(
                            getUserUseCase,
                            getBirthControlMethods,
                            updateBirthControlMethodUseCase,
                            analyticsTracker,
                            updateOnboardingStateUseCase
                    );
                    injectBirthControlMethodViewModel(owner, birthControlMethodViewModel);
                    return (T) birthControlMethodViewModel;
                }

                case 10: {
                    // Wraps the component's horoscopeApi object directly in a new
                    // SetBirthControlReminder.
                    SetBirthControlReminder setBirthControlReminder =
                            new SetBirthControlReminder(owner.component.horoscopeApi.get());

                    Context context = owner.component.appModule.context;
                    // The application context goes through Preconditions.checkNotNull before it is
                    // wrapped. The same check comes before every use of appModule.context in this
                    // class.
                    Preconditions.checkNotNull(context);
                    // The checked application context is wrapped in a new AppContextHolder for
                    // each get(), so two view models never share the holder object.
                    AppContextHolder appContextHolder = new AppContextHolder(context);

                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Four arguments in the same order as case 11: reminder, context holder,
                    // onboarding update, tracker.
                    BirthControlReminderTimeSelectionViewModel birthControlReminderTimeSelectionViewModel = new BirthControlReminderTimeSelectionViewModel(
                            setBirthControlReminder,
                            appContextHolder,
                            updateOnboardingStateUseCase,
                            analyticsTracker
                    );
                    injectBirthControlReminderTimeSelectionViewModel(owner, birthControlReminderTimeSelectionViewModel);
                    return (T) birthControlReminderTimeSelectionViewModel;
                }

                case 11: {
                    // Same construction as case 10. Only the view model class differs.
                    SetBirthControlReminder setBirthControlReminder =
                            new SetBirthControlReminder(owner.component.horoscopeApi.get());

                    Context context = owner.component.appModule.context;
                    // Throws NullPointerException here if appModule holds no context, before the
                    // holder or the view model is created.
                    Preconditions.checkNotNull(context);
                    AppContextHolder appContextHolder = new AppContextHolder(context);

                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Receives the same four kinds of dependency as the time-selection view model,
                    // each built anew.
                    BirthControlReminderViewModel birthControlReminderViewModel = new BirthControlReminderViewModel(
                            setBirthControlReminder,
                            appContextHolder,
                            updateOnboardingStateUseCase,
                            analyticsTracker
                    );
                    injectBirthControlReminderViewModel(owner, birthControlReminderViewModel);
                    return (T) birthControlReminderViewModel;
                }

                case 12: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // The only constructor argument is the tracker; error fields follow.
                    BirthTeamViewModel birthTeamViewModel = new BirthTeamViewModel(
                            analyticsTracker
                    );
                    injectBirthTeamViewModel(owner, birthTeamViewModel);
                    return (T) birthTeamViewModel;
                }

                case 13: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Same shape as case 12: tracker in the constructor, then error fields.
                    BirthTypesViewModel birthTypesViewModel = new BirthTypesViewModel(
                            analyticsTracker
                    );
                    injectBirthTypesViewModel(owner, birthTypesViewModel);
                    return (T) birthTypesViewModel;
                }

                case 14: {
                    // Birthdate screen. It pairs a user lookup and birthdate update with zodiac
                    // data and an image loader.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // provideCycleUseCaseThree returns UpdateBirthdateUseCase on the user
                    // repository.
                    UpdateBirthdateUseCase updateBirthdateUseCase = provideCycleUseCaseThree(owner);

                    // GetZodiacsUseCase is built inline on the zodiac repository. Case 22 builds
                    // its own copy.
                    GetZodiacsUseCase getZodiacsUseCase =
                            new GetZodiacsUseCase(owner.component.zodiacRepository.get());
                    getZodiacsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // The ImageLoader is taken from the component's fileStore provider. The local
                    // name differs from both.
                    ImageLoader imageBatchLoader =
                            component.fileStore.get();

                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Six arguments, with the tracker last.
                    BirthdateViewModel birthdateViewModel = new BirthdateViewModel(
                            getUserUseCase,
                            updateBirthdateUseCase,
                            getZodiacsUseCase,
                            imageBatchLoader,
                            updateOnboardingStateUseCase,
                            analyticsTracker
                    );
                    injectBirthdateViewModel(owner, birthdateViewModel);
                    return (T) birthdateViewModel;
                }

                case 15: {
                    // Has no constructor dependencies. The error fields are its only injected
                    // state.
                    CastASpellSuccessViewModel castASpellSuccessViewModel = new CastASpellSuccessViewModel();
                    injectCastASpellSuccessViewModel(owner, castASpellSuccessViewModel);
                    return (T) castASpellSuccessViewModel;
                }

                case 16: {
                    // Passes the partner repository itself, not a use case wrapping it.
                    PartnerRepository partnerRepository =
                            component.partnerRepository.get();

                    CastASpellViewModel castASpellViewModel = new CastASpellViewModel(
                            partnerRepository
                    );
                    injectCastASpellViewModel(owner, castASpellViewModel);
                    return (T) castASpellViewModel;
                }

                case 17: {
                    // Same single dependency as case 16, the partner repository.
                    PartnerRepository partnerRepository =
                            component.partnerRepository.get();

                    CreateYourOwnViewModel createYourOwnViewModel = new CreateYourOwnViewModel(
                            partnerRepository
                    );
                    injectCreateYourOwnViewModel(owner, createYourOwnViewModel);
                    return (T) createYourOwnViewModel;
                }

                case 18: {
                    // The only dependency is CreatePeriodUseCase.
                    CreatePeriodUseCase createPeriodUseCase = providePeriodUseCase(owner);

                    CycleLengthEstimationViewModel cycleLengthEstimationViewModel = new CycleLengthEstimationViewModel(
                            createPeriodUseCase
                    );
                    injectCycleLengthEstimationViewModel(owner, cycleLengthEstimationViewModel);
                    return (T) cycleLengthEstimationViewModel;
                }

                case 19: {
                    // Cycle-length setting. GetUserUseCase supplies the current user and
                    // GetAppConstantsUseCase supplies the constants.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // provideCycleUseCaseNine returns GetAppConstantsUseCase on the app-constants
                    // repository. Cases 19, 32 and 45 use it.
                    GetAppConstantsUseCase getAppConstantsUseCase = provideCycleUseCaseNine(owner);

                    // provideCycleUseCaseFour returns UpdateCycleLengthUseCase on the user
                    // repository.
                    UpdateCycleLengthUseCase updateCycleLengthUseCase =
                            provideCycleUseCaseFour(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    CycleLengthViewModel cycleLengthViewModel = new CycleLengthViewModel(
                            getUserUseCase,
                            getAppConstantsUseCase,
                            updateCycleLengthUseCase,
                            analyticsTracker
                    );
                    injectCycleLengthViewModel(owner, cycleLengthViewModel);
                    return (T) cycleLengthViewModel;
                }

                case 20: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only, then error fields.
                    DeliveryTypeViewModel deliveryTypeViewModel = new DeliveryTypeViewModel(
                            analyticsTracker
                    );
                    injectDeliveryTypeViewModel(owner, deliveryTypeViewModel);
                    return (T) deliveryTypeViewModel;
                }

                case 21: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only. The actual end-pregnancy use case is built in case 48, not
                    // here.
                    EndPregnancyViewModel endPregnancyViewModel = new EndPregnancyViewModel(
                            analyticsTracker
                    );
                    injectEndPregnancyViewModel(owner, endPregnancyViewModel);
                    return (T) endPregnancyViewModel;
                }

                case 22: {
                    // Builds a new GetZodiacsUseCase, separate from case 14's.
                    GetZodiacsUseCase getZodiacsUseCase =
                            new GetZodiacsUseCase(owner.component.zodiacRepository.get());
                    getZodiacsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // provideCreatorModeUseCase returns AddPregnancyUseCase, which needs both the
                    // pregnancy and the user repository.
                    AddPregnancyUseCase addPregnancyUseCase = provideCreatorModeUseCase(owner);

                    ImageLoader imageBatchLoader =
                            component.fileStore.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Four arguments: zodiacs, add-pregnancy, image loader and tracker.
                    ExploreCreatorModeViewModel exploreCreatorModeViewModel = new ExploreCreatorModeViewModel(
                            getZodiacsUseCase,
                            addPregnancyUseCase,
                            imageBatchLoader,
                            analyticsTracker
                    );
                    injectExploreCreatorModeViewModel(owner, exploreCreatorModeViewModel);
                    return (T) exploreCreatorModeViewModel;
                }

                case 23: {
                    // provideTrackingUseCase returns GetTarot on the tarot repository.
                    GetTarot getTarot = provideTrackingUseCase(owner);

                    // providePartnerUseCaseFour returns GetPartnerTarot on the partner repository.
                    GetPartnerTarot getPartnerTarot = providePartnerUseCaseFour(owner);

                    SubscribeToPeriodChanges subscribeToPeriodChanges = providePeriodUseCaseTwo(owner);

                    // The moon repository itself is passed, not a GetMoonsUseCase as in cases 40
                    // and 54.
                    MoonRepository moonRepository =
                            component.moonRepository.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // provideCharityUseCase returns GetCrystalBall built on crystalBallStore.
                    // GetCharity comes from provideGetCharity just below.
                    GetCrystalBall getCrystalBall = provideCharityUseCase(owner);

                    // providePartnerUseCaseTwo returns GetPartnerCrystalBall on the partner
                    // repository.
                    GetPartnerCrystalBall getPartnerCrystalBall = providePartnerUseCaseTwo(owner);

                    GetCharity getCharity = provideGetCharity(owner);

                    // provideSpellUseCase returns GetGalreVel, and GetSpell comes from
                    // provideGetSpell.
                    GetGalreVel getGalreVel = provideSpellUseCase(owner);

                    GetSpell getSpell = provideGetSpell(owner);

                    // providePartnerUseCaseFive returns GetTarotSeen on the partner repository.
                    GetTarotSeen getTarotSeen = providePartnerUseCaseFive(owner);

                    // providePartnerUseCase returns GetMyPartners.
                    GetMyPartners getMyPartners = providePartnerUseCase(owner);

                    // provideHormonesUseCase returns GetCurrentPhase on the phase repository.
                    GetCurrentPhase getCurrentPhase = provideHormonesUseCase(owner);

                    // providePartnerUseCaseThree returns GetPartnerCurrentPhase.
                    GetPartnerCurrentPhase getPartnerCurrentPhase = providePartnerUseCaseThree(owner);

                    // NudgePartner also wraps the partner repository, so this case reads that
                    // provider through several use cases.
                    NudgePartner nudgePartner = provideNudgePartnerUseCase(owner);

                    // The PromptTimestampStore comes from the component's localStorage provider.
                    PromptTimestampStore promptTimestampStore =
                            component.localStorage.get();

                    // GetAppConfig is built inline on the app-config repository. Case 57 builds
                    // another.
                    GetAppConfig getAppConfig =
                            new GetAppConfig(owner.component.appConfigRepository.get());
                    getAppConfig.useCaseContext = owner.component.useCaseContext.get();

                    SubscribeToUserUseCase subscribeToUserUseCase = provideCycleUseCase(owner);

                    // SubscribeToPartnerChanges is built inline. Case 39 repeats the same two
                    // lines.
                    SubscribeToPartnerChanges subscribeToPartnerChanges =
                            new SubscribeToPartnerChanges(owner.component.partnerRepository.get());
                    subscribeToPartnerChanges.useCaseContext = owner.component.useCaseContext.get();

                    BillingManager billingManager =
                            component.billingManager.get();

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // GetUserMeDetails on the user-me repository, with its context attached.
                    GetUserMeDetails getUserMeDetails =
                            new GetUserMeDetails(owner.component.userMeRepository.get());
                    getUserMeDetails.useCaseContext = owner.component.useCaseContext.get();

                    // provideUserMeUseCaseTwo returns UserMeUpdates. Cases 23, 43, 49 and 53 use
                    // it.
                    UserMeUpdates userMeUpdates = provideUserMeUseCaseTwo(owner);

                    // Twenty-three arguments passed by position. Keep them aligned with the
                    // HomeTabViewModel constructor when adding or removing a dependency.
                    HomeTabViewModel homeTabViewModel = new HomeTabViewModel(
                            getTarot,
                            getPartnerTarot,
                            subscribeToPeriodChanges,
                            moonRepository,
                            analyticsTracker,
                            getCrystalBall,
                            getPartnerCrystalBall,
                            getCharity,
                            getGalreVel,
                            getSpell,
                            getTarotSeen,
                            getMyPartners,
                            getCurrentPhase,
                            getPartnerCurrentPhase,
                            nudgePartner,
                            promptTimestampStore,
                            getAppConfig,
                            subscribeToUserUseCase,
                            subscribeToPartnerChanges,
                            billingManager,
                            getUserUseCase,
                            getUserMeDetails,
                            userMeUpdates
                    );
                    injectHomeTabViewModel(owner, homeTabViewModel);
                    return (T) homeTabViewModel;
                }

                case 24: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only.
                    HormonesParentViewModel hormonesParentViewModel = new HormonesParentViewModel(
                            analyticsTracker
                    );
                    injectHormonesParentViewModel(owner, hormonesParentViewModel);
                    return (T) hormonesParentViewModel;
                }

                case 25: {
                    // No constructor arguments. This is the child of HormonesParentViewModel in
                    // the same package.
                    HormonesViewModel hormonesViewModel = new HormonesViewModel();
                    injectHormonesViewModel(owner, hormonesViewModel);
                    return (T) hormonesViewModel;
                }

                case 26: {
                    // Main screen. It needs a user lookup, a time-zone update and the tracker.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // provideCycleUseCaseSeven returns UpdateTimeZoneUseCase on the user
                    // repository.
                    UpdateTimeZoneUseCase updateTimeZoneUseCase = provideCycleUseCaseSeven(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    MainViewModel mainViewModel = new MainViewModel(
                            getUserUseCase,
                            updateTimeZoneUseCase,
                            analyticsTracker
                    );
                    injectMainViewModel(owner, mainViewModel);
                    return (T) mainViewModel;
                }

                case 27: {
                    // Subscription management uses billing, a user lookup and the tracker.
                    BillingManager billingManager =
                            component.billingManager.get();

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    ManageSubscriptionViewModel manageSubscriptionViewModel = new ManageSubscriptionViewModel(
                            billingManager,
                            getUserUseCase,
                            analyticsTracker
                    );
                    injectManageSubscriptionViewModel(owner, manageSubscriptionViewModel);
                    return (T) manageSubscriptionViewModel;
                }

                case 28: {
                    // UpdatePeriodLengthUseCase is built inline on the user repository. Case 45
                    // builds its own.
                    UpdatePeriodLengthUseCase updatePeriodLengthUseCase =
                            new UpdatePeriodLengthUseCase(owner.component.userRepository.get());
                    updatePeriodLengthUseCase.useCaseContext = owner.component.useCaseContext.get();

                    CreatePeriodUseCase createPeriodUseCase = providePeriodUseCase(owner);

                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Four arguments: period-length update, period creation, onboarding update and
                    // tracker.
                    MostRecentPeriodViewModel mostRecentPeriodViewModel = new MostRecentPeriodViewModel(
                            updatePeriodLengthUseCase,
                            createPeriodUseCase,
                            updateOnboardingStateUseCase,
                            analyticsTracker
                    );
                    injectMostRecentPeriodViewModel(owner, mostRecentPeriodViewModel);
                    return (T) mostRecentPeriodViewModel;
                }

                case 29: {
                    // Notification-permission onboarding step. It writes onboarding state and
                    // reads or writes prompt timestamps.
                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    PromptTimestampStore promptTimestampStore =
                            component.localStorage.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    NotificationPermissionViewModel notificationPermissionViewModel = new NotificationPermissionViewModel(
                            updateOnboardingStateUseCase,
                            promptTimestampStore,
                            analyticsTracker
                    );
                    injectNotificationPermissionViewModel(owner, notificationPermissionViewModel);
                    return (T) notificationPermissionViewModel;
                }

                case 30: {
                    // provideNotificationSettingsUseCase returns
                    // LoadNotificationSettingsViewState, which wraps the user repository and a
                    // GetBirthControlReminderConfig.
                    LoadNotificationSettingsViewState loadNotificationSettingsViewState =
                            provideNotificationSettingsUseCase(owner);

                    // provideBirthControlReminderUseCase returns SaveNotificationSettings, which
                    // wraps the user repository and a SetBirthControlReminder.
                    SaveNotificationSettings saveNotificationSettings =
                            provideBirthControlReminderUseCase(owner);

                    // Two arguments, load then save. This is the last case that fills its error
                    // fields through an inject helper.
                    NotificationSettingsViewModel notificationSettingsViewModel = new NotificationSettingsViewModel(
                            loadNotificationSettingsViewState,
                            saveNotificationSettings
                    );
                    injectNotificationSettingsViewModel(owner, notificationSettingsViewModel);
                    return (T) notificationSettingsViewModel;
                }

                case 31: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only.
                    OnboardingViewModel onboardingViewModel = new OnboardingViewModel(
                            analyticsTracker
                    );
                    injectOnboardingViewModel(owner, onboardingViewModel);
                    return (T) onboardingViewModel;
                }

                case 32: {
                    // Ovulation-day setting. It uses the same user and constants lookups as cases
                    // 19 and 45.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    GetAppConstantsUseCase getAppConstantsUseCase = provideCycleUseCaseNine(owner);

                    // A separate UpdateOvulationDayUseCase from the one in case 3, since each
                    // get() builds its own.
                    UpdateOvulationDayUseCase updateOvulationDayUseCase =
                            new UpdateOvulationDayUseCase(owner.component.userRepository.get());
                    updateOvulationDayUseCase.useCaseContext = owner.component.useCaseContext.get();

                    OvulationDayViewModel ovulationDayViewModel = new OvulationDayViewModel(
                            getUserUseCase,
                            getAppConstantsUseCase,
                            updateOvulationDayUseCase
                    );
                    injectOvulationDayViewModel(owner, ovulationDayViewModel);
                    return (T) ovulationDayViewModel;
                }

                case 33: {
                    // No constructor arguments, so the three field writes below are its only
                    // wiring.
                    PartnerCodeInfoViewModel partnerCodeInfoViewModel =
                            new PartnerCodeInfoViewModel();
                    // From this case on, the error fields are written inline rather than through
                    // an inject helper. Each field still reads its component provider at this
                    // moment.
                    partnerCodeInfoViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnerCodeInfoViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnerCodeInfoViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnerCodeInfoViewModel;
                }

                case 34: {
                    // AddPartnerUseCase on the partner repository. Case 57 builds another for the
                    // splash screen.
                    AddPartnerUseCase addPartnerUseCase =
                            new AddPartnerUseCase(owner.component.partnerRepository.get());
                    addPartnerUseCase.useCaseContext = owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Two arguments: add-partner use case and tracker.
                    PartnerCodeViewModel partnerCodeViewModel =
                            new PartnerCodeViewModel(
                                    addPartnerUseCase,
                                    analyticsTracker
                            );
                    partnerCodeViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnerCodeViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnerCodeViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnerCodeViewModel;
                }

                case 35: {
                    // Cases 35 and 36 both depend only on UpdateOnboardingStateUseCase.
                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    PartnerOnboardingViewModel partnerOnboardingViewModel =
                            new PartnerOnboardingViewModel(
                                    updateOnboardingStateUseCase
                            );
                    partnerOnboardingViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnerOnboardingViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnerOnboardingViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnerOnboardingViewModel;
                }

                case 36: {
                    // Same dependency as case 35, built anew.
                    UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                            provideCycleUseCaseFive(owner);

                    PartnerSuccessViewModel partnerSuccessViewModel =
                            new PartnerSuccessViewModel(
                                    updateOnboardingStateUseCase
                            );
                    partnerSuccessViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnerSuccessViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnerSuccessViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnerSuccessViewModel;
                }

                case 37: {
                    // No constructor arguments.
                    PartnersListViewModel partnersListViewModel = new PartnersListViewModel();
                    partnersListViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnersListViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnersListViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnersListViewModel;
                }

                case 38: {
                    // No constructor arguments. Removing or blocking partners is handled inside
                    // the view model, with no use case passed from here.
                    PartnersRemoveBlockViewModel partnersRemoveBlockViewModel =
                            new PartnersRemoveBlockViewModel();
                    partnersRemoveBlockViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnersRemoveBlockViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnersRemoveBlockViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnersRemoveBlockViewModel;
                }

                case 39: {
                    // The partner repository is read here directly and again below inside
                    // SubscribeToPartnerChanges. Whether both reads return one object depends on
                    // the provider's scope.
                    PartnerRepository partnerRepository =
                            component.partnerRepository.get();

                    SubscribeToUserUseCase subscribeToUserUseCase = provideCycleUseCase(owner);

                    SubscribeToPartnerChanges subscribeToPartnerChanges =
                            new SubscribeToPartnerChanges(owner.component.partnerRepository.get());
                    subscribeToPartnerChanges.useCaseContext =
                            owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Four arguments: repository, user subscription, partner subscription and
                    // tracker.
                    PartnersViewModel partnersViewModel =
                            new PartnersViewModel(
                                    partnerRepository,
                                    subscribeToUserUseCase,
                                    subscribeToPartnerChanges,
                                    analyticsTracker
                            );
                    partnersViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    partnersViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    partnersViewModel.errorLogger = component.errorReporter.get();

                    return (T) partnersViewModel;
                }

                case 40: {
                    // Past-cycle detail screen. It draws on four repositories: data insights,
                    // hormones, moon and bbt.
                    GetLoggedSymptomsUseCase getLoggedSymptomsUseCase =
                            new GetLoggedSymptomsUseCase(owner.component.datainsightsRepository.get());
                    getLoggedSymptomsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // GetHormonesUseCase on the hormone repository. It is not the same type as
                    // GetCurrentPhase from provideHormonesUseCase.
                    GetHormonesUseCase getHormonesUseCase =
                            new GetHormonesUseCase(owner.component.hormoneRepository.get());
                    getHormonesUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // GetMoonsUseCase on the moon repository. Case 54 builds another.
                    GetMoonsUseCase getMoonsUseCase =
                            new GetMoonsUseCase(owner.component.moonRepository.get());
                    getMoonsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    BillingManager billingManager =
                            component.billingManager.get();

                    GetBbtData getBbtData =
                            new GetBbtData(owner.component.bbtRepository.get());
                    getBbtData.useCaseContext = owner.component.useCaseContext.get();

                    // Five arguments, with billing placed before the bbt use case.
                    PastCycleDetailViewModel pastCycleDetailViewModel =
                            new PastCycleDetailViewModel(
                                    getLoggedSymptomsUseCase,
                                    getHormonesUseCase,
                                    getMoonsUseCase,
                                    billingManager,
                                    getBbtData
                            );
                    // Reads through owner.component, which is the same component object the
                    // earlier cases read directly.
                    pastCycleDetailViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pastCycleDetailViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pastCycleDetailViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pastCycleDetailViewModel;
                }

                case 41: {
                    // GetPaywallInfo on the subscription repository.
                    GetPaywallInfo getPaywallInfo =
                            new GetPaywallInfo(owner.component.subscriptionRepository.get());
                    getPaywallInfo.useCaseContext = owner.component.useCaseContext.get();

                    BillingManager billingManager =
                            component.billingManager.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Three arguments: paywall info, billing and tracker.
                    PaywallInfoViewModel paywallInfoViewModel =
                            new PaywallInfoViewModel(
                                    getPaywallInfo,
                                    billingManager,
                                    analyticsTracker
                            );
                    paywallInfoViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    paywallInfoViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    paywallInfoViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) paywallInfoViewModel;
                }

                case 42: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only. This paywall view model receives no billing manager, unlike
                    // case 41.
                    PaywallViewModel paywallViewModel = new PaywallViewModel(analyticsTracker);
                    paywallViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    paywallViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    paywallViewModel.errorLogger = component.errorReporter.get();

                    return (T) paywallViewModel;
                }

                case 43: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // SubscribeToSymptomChanges on the mylogs repository. It is built only in this
                    // case.
                    SubscribeToSymptomChanges subscribeToSymptomChanges =
                            new SubscribeToSymptomChanges(owner.component.mylogsRepository.get());
                    subscribeToSymptomChanges.useCaseContext = owner.component.useCaseContext.get();

                    SubscribeToPeriodChanges subscribeToPeriodChanges = providePeriodUseCaseTwo(owner);

                    GetUpdatedPeriods getUpdatedPeriods = providePeriodUseCaseFive(owner);

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    UserMeUpdates userMeUpdates = provideUserMeUseCaseTwo(owner);

                    // GetLatestPeriods on the period repository, built only in this case.
                    GetLatestPeriods getLatestPeriods =
                            new GetLatestPeriods(owner.component.periodRepository.get());
                    getLatestPeriods.useCaseContext = owner.component.useCaseContext.get();

                    // Seven arguments, with the tracker first.
                    PeriodCalendarViewModel periodCalendarViewModel =
                            new PeriodCalendarViewModel(
                                    analyticsTracker,
                                    subscribeToSymptomChanges,
                                    subscribeToPeriodChanges,
                                    getUpdatedPeriods,
                                    getUserUseCase,
                                    userMeUpdates,
                                    getLatestPeriods
                            );
                    periodCalendarViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    periodCalendarViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    periodCalendarViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) periodCalendarViewModel;
                }

                case 44: {
                    // Day-details screen. It reads updated periods, listens for period changes,
                    // checks billing and loads the user.
                    GetUpdatedPeriods getUpdatedPeriods = providePeriodUseCaseFive(owner);

                    SubscribeToPeriodChanges subscribeToPeriodChanges = providePeriodUseCaseTwo(owner);

                    BillingManager billingManager =
                            component.billingManager.get();

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // Four arguments in this order: periods, subscription, billing, user.
                    PeriodDayDetailsViewModel periodDayDetailsViewModel =
                            new PeriodDayDetailsViewModel(
                                    getUpdatedPeriods,
                                    subscribeToPeriodChanges,
                                    billingManager,
                                    getUserUseCase
                            );
                    periodDayDetailsViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    periodDayDetailsViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    periodDayDetailsViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) periodDayDetailsViewModel;
                }

                case 45: {
                    // Period-length setting. It mirrors case 19 but updates period length instead
                    // of cycle length.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    GetAppConstantsUseCase getAppConstantsUseCase = provideCycleUseCaseNine(owner);

                    // A separate UpdatePeriodLengthUseCase from case 28's.
                    UpdatePeriodLengthUseCase updatePeriodLengthUseCase =
                            new UpdatePeriodLengthUseCase(owner.component.userRepository.get());
                    updatePeriodLengthUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Four arguments, with the tracker last.
                    PeriodLengthViewModel periodLengthViewModel =
                            new PeriodLengthViewModel(
                                    getUserUseCase,
                                    getAppConstantsUseCase,
                                    updatePeriodLengthUseCase,
                                    analyticsTracker
                            );
                    periodLengthViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    periodLengthViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    periodLengthViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) periodLengthViewModel;
                }

                case 46: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only.
                    PhaseMoreParentViewModel phaseMoreParentViewModel =
                            new PhaseMoreParentViewModel(analyticsTracker);
                    phaseMoreParentViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    phaseMoreParentViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    phaseMoreParentViewModel.errorLogger = component.errorReporter.get();

                    return (T) phaseMoreParentViewModel;
                }

                case 47: {
                    // No constructor arguments.
                    PhaseMoreViewModel phaseMoreViewModel = new PhaseMoreViewModel();
                    phaseMoreViewModel.errorMessageMapper = component.errorMessageMapper.get();
                    phaseMoreViewModel.shouldDisplayError = component.shouldDisplayError.get();
                    phaseMoreViewModel.errorLogger = component.errorReporter.get();

                    return (T) phaseMoreViewModel;
                }

                case 48: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // EndPregnancy on the user-me repository, built only for this end-reason
                    // screen.
                    EndPregnancy endPregnancy =
                            new EndPregnancy(owner.component.userMeRepository.get());
                    endPregnancy.useCaseContext = owner.component.useCaseContext.get();

                    // Two arguments: tracker first, then EndPregnancy.
                    PregnancyEndReasonViewModel pregnancyEndReasonViewModel =
                            new PregnancyEndReasonViewModel(
                                    analyticsTracker,
                                    endPregnancy
                            );
                    pregnancyEndReasonViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pregnancyEndReasonViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pregnancyEndReasonViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pregnancyEndReasonViewModel;
                }

                case 49: {
                    // Pregnancy home tab. Seven of its use cases all wrap the pregnancy
                    // repository, each a new object with its own context.
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // GetPregnancyGalreVelUseCase on the pregnancy repository.
                    GetPregnancyGalreVelUseCase getPregnancyGalreVelUseCase =
                            new GetPregnancyGalreVelUseCase(
                                    owner.component.pregnancyRepository.get()
                            );
                    getPregnancyGalreVelUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    // A FetchPregnancyContentsUseCase held under a different local name. Case 53
                    // builds the same type for the profile screen.
                    FetchPregnancyContentsUseCase fetchPregnancyTipUseCase =
                            new FetchPregnancyContentsUseCase(
                                    owner.component.pregnancyRepository.get()
                            );
                    fetchPregnancyTipUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    FetchPregnancyAppConfigUseCase fetchPregnancyAppConfigUseCase =
                            new FetchPregnancyAppConfigUseCase(
                                    owner.component.pregnancyRepository.get()
                            );
                    fetchPregnancyAppConfigUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    // Screening-and-tests, birth positions, birth types and pregnancy detail
                    // follow the same two-step construction.
                    FetchPregnancyScreeningAndTestsUseCase fetchPregnancyScreeningAndTestsUseCase =
                            new FetchPregnancyScreeningAndTestsUseCase(
                                    owner.component.pregnancyRepository.get()
                            );
                    fetchPregnancyScreeningAndTestsUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    FetchBirthPositionsUseCase fetchBirthPositionsUseCase =
                            new FetchBirthPositionsUseCase(owner.component.pregnancyRepository.get());
                    fetchBirthPositionsUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    FetchBirthTypesUseCase fetchBirthTypesUseCase =
                            new FetchBirthTypesUseCase(owner.component.pregnancyRepository.get());
                    fetchBirthTypesUseCase.useCaseContext = owner.component.useCaseContext.get();

                    FetchPregnancyDetailUseCase fetchPregnancyDetailUseCase =
                            new FetchPregnancyDetailUseCase(owner.component.pregnancyRepository.get());
                    fetchPregnancyDetailUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    UserMeUpdates userMeUpdates = provideUserMeUseCaseTwo(owner);

                    BillingManager billingManager =
                            component.billingManager.get();

                    // Ten arguments. The six pregnancy fetchers are passed in the order they were
                    // built, followed by UserMeUpdates and billing.
                    PregnancyHomeTabViewModel pregnancyHomeTabViewModel =
                            new PregnancyHomeTabViewModel(
                                    analyticsTracker,
                                    getPregnancyGalreVelUseCase,
                                    fetchPregnancyTipUseCase,
                                    fetchPregnancyAppConfigUseCase,
                                    fetchPregnancyScreeningAndTestsUseCase,
                                    fetchBirthPositionsUseCase,
                                    fetchBirthTypesUseCase,
                                    fetchPregnancyDetailUseCase,
                                    userMeUpdates,
                                    billingManager
                            );
                    pregnancyHomeTabViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pregnancyHomeTabViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pregnancyHomeTabViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pregnancyHomeTabViewModel;
                }

                case 50: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only.
                    PregnancyIntroViewModel pregnancyIntroViewModel =
                            new PregnancyIntroViewModel(analyticsTracker);
                    pregnancyIntroViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pregnancyIntroViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pregnancyIntroViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pregnancyIntroViewModel;
                }

                case 51: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only.
                    PregnancyLastPeriodViewModel pregnancyLastPeriodViewModel =
                            new PregnancyLastPeriodViewModel(analyticsTracker);
                    pregnancyLastPeriodViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pregnancyLastPeriodViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pregnancyLastPeriodViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pregnancyLastPeriodViewModel;
                }

                case 52: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only. This is the offboarding sibling of EndPregnancyViewModel in
                    // case 21.
                    PregnancyOffboardingViewModel pregnancyOffboardingViewModel =
                            new PregnancyOffboardingViewModel(analyticsTracker);
                    pregnancyOffboardingViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pregnancyOffboardingViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pregnancyOffboardingViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pregnancyOffboardingViewModel;
                }

                case 53: {
                    // Pregnancy profile tab. It combines pregnancy contents with user-me details,
                    // user-me updates and billing.
                    FetchPregnancyContentsUseCase fetchPregnancyContentsUseCase =
                            new FetchPregnancyContentsUseCase(owner.component.pregnancyRepository.get());
                    fetchPregnancyContentsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetUserMeDetails getUserMeDetails =
                            new GetUserMeDetails(owner.component.userMeRepository.get());
                    getUserMeDetails.useCaseContext = owner.component.useCaseContext.get();

                    UserMeUpdates userMeUpdates = provideUserMeUseCaseTwo(owner);

                    BillingManager billingManager =
                            component.billingManager.get();

                    // Four arguments.
                    PregnancyProfileViewModel pregnancyProfileViewModel =
                            new PregnancyProfileViewModel(
                                    fetchPregnancyContentsUseCase,
                                    getUserMeDetails,
                                    userMeUpdates,
                                    billingManager
                            );
                    pregnancyProfileViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    pregnancyProfileViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    pregnancyProfileViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) pregnancyProfileViewModel;
                }

                case 54: {
                    // Profile tab. Insight cards, symptom trends and past cycles all wrap the
                    // data-insights repository.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    GetDataInsightCardsUseCase getDataInsightCardsUseCase =
                            new GetDataInsightCardsUseCase(owner.component.datainsightsRepository.get());
                    getDataInsightCardsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetSymptomTrendsUseCase getSymptomTrendsUseCase =
                            new GetSymptomTrendsUseCase(owner.component.datainsightsRepository.get());
                    getSymptomTrendsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetPastCyclesUseCase getPastCyclesUseCase =
                            new GetPastCyclesUseCase(owner.component.datainsightsRepository.get());
                    getPastCyclesUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // GetMoonsUseCase on the moon repository, separate from case 40's.
                    GetMoonsUseCase getMoonsUseCase =
                            new GetMoonsUseCase(owner.component.moonRepository.get());
                    getMoonsUseCase.useCaseContext = owner.component.useCaseContext.get();

                    BillingManager billingManager =
                            component.billingManager.get();

                    // Six arguments, ending with billing.
                    ProfileViewModel profileViewModel =
                            new ProfileViewModel(
                                    getUserUseCase,
                                    getDataInsightCardsUseCase,
                                    getSymptomTrendsUseCase,
                                    getPastCyclesUseCase,
                                    getMoonsUseCase,
                                    billingManager
                            );
                    profileViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    profileViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    profileViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) profileViewModel;
                }

                case 55: {
                    // The user repository itself is passed in alongside use cases built on other
                    // repositories.
                    UserRepository userRepository = component.userRepository.get();

                    // SignOutUseCase on the auth repository. Case 61 builds another.
                    SignOutUseCase signOutUseCase =
                            new SignOutUseCase(owner.component.authRepository.get());
                    signOutUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // DeleteAccountUseCase on the same auth repository provider.
                    DeleteAccountUseCase deleteAccountUseCase =
                            new DeleteAccountUseCase(owner.component.authRepository.get());
                    deleteAccountUseCase.useCaseContext =
                            owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // UpdateFertilityCheck on the user-me repository. Case 60 builds another.
                    UpdateFertilityCheck updateFertilityCheck =
                            new UpdateFertilityCheck(owner.component.userMeRepository.get());
                    updateFertilityCheck.useCaseContext =
                            owner.component.useCaseContext.get();

                    // LoadSettingsUiState takes raw repositories rather than use cases, so they
                    // are fetched into locals first.
                    UserMeRepository userMeRepository = owner.component.userMeRepository.get();
                    SubscriptionInfoProvider paywallRepository = owner.component.paywallRepository.get();
                    VelvoVelRepository velvoVelRepository = owner.component.velvoVelRepository.get();
                    Context context = owner.component.appModule.context;
                    Preconditions.checkNotNull(context);
                    // Four arguments. The last is a new ContextHolder around the checked
                    // application context, a different holder type from the AppContextHolder used
                    // in cases 10 and 11.
                    LoadSettingsUiState loadSettingsUiState =
                            new LoadSettingsUiState(
                                    userMeRepository,
                                    paywallRepository,
                                    velvoVelRepository,
                                    new ContextHolder(context)
                            );
                    // Gets its use-case context like the other use cases, after construction.
                    loadSettingsUiState.useCaseContext =
                            owner.component.useCaseContext.get();

                    // Six arguments, with the repository first and the settings-state loader last.
                    SettingsViewModel settingsViewModel =
                            new SettingsViewModel(
                                    userRepository,
                                    signOutUseCase,
                                    deleteAccountUseCase,
                                    analyticsTracker,
                                    updateFertilityCheck,
                                    loadSettingsUiState
                            );
                    settingsViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    settingsViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    settingsViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) settingsViewModel;
                }

                case 56: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Tracker only.
                    ShareCycleViewModel shareCycleViewModel =
                            new ShareCycleViewModel(analyticsTracker);
                    shareCycleViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    shareCycleViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    shareCycleViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) shareCycleViewModel;
                }

                case 57: {
                    // GetUpdateStatus on the app-config repository, under a different local name.
                    // GetAppConfig below uses the same repository.
                    GetUpdateStatus getAppConfigValues =
                            new GetUpdateStatus(owner.component.appConfigRepository.get());
                    getAppConfigValues.useCaseContext = owner.component.useCaseContext.get();

                    GetAppConfig getAppConfig =
                            new GetAppConfig(owner.component.appConfigRepository.get());
                    getAppConfig.useCaseContext = owner.component.useCaseContext.get();

                    GetAuthStateUseCase getAuthStateUseCase =
                            new GetAuthStateUseCase(owner.component.authRepository.get());
                    getAuthStateUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // AddFriend on the friends repository.
                    AddFriend addFriend =
                            new AddFriend(owner.component.friendsRepository.get());
                    addFriend.useCaseContext = owner.component.useCaseContext.get();

                    // ClearCalculatedPeriodData on the period repository. It is held under a local
                    // name that does not match its type.
                    ClearCalculatedPeriodData getPeriodUseCase =
                            new ClearCalculatedPeriodData(
                                    owner.component.periodRepository.get()
                            );

                    ImageLoader imageBatchLoader =
                            component.fileStore.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    PromptTimestampStore promptTimestampStore =
                            component.localStorage.get();

                    // A second AddPartnerUseCase, independent of case 34's.
                    AddPartnerUseCase addPartnerUseCase =
                            new AddPartnerUseCase(owner.component.partnerRepository.get());
                    addPartnerUseCase.useCaseContext = owner.component.useCaseContext.get();

                    BillingManager billingManager =
                            component.billingManager.get();

                    // Ten arguments in the order the SplashViewModel constructor declares.
                    SplashViewModel splashViewModel =
                            new SplashViewModel(
                                    getAppConfigValues,
                                    getAppConfig,
                                    getAuthStateUseCase,
                                    addFriend,
                                    getPeriodUseCase,
                                    imageBatchLoader,
                                    analyticsTracker,
                                    promptTimestampStore,
                                    addPartnerUseCase,
                                    billingManager
                            );
                    splashViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    splashViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    splashViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) splashViewModel;
                }

                case 58: {
                    // The friends repository is passed directly, as in case 0's factory call.
                    FriendsRepository friendsRepository =
                            component.friendsRepository.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // The StringResolver is supplied by the component's connectivityMonitor
                    // provider. The field name and the type differ, so go by the type.
                    StringResolver stringResolver =
                            component.connectivityMonitor.get();

                    SubscribeToUserUseCase subscribeToUserUseCase = provideCycleUseCase(owner);

                    SubscribeToPeriodChanges subscribeToPeriodChanges = providePeriodUseCaseTwo(owner);

                    // Five arguments: repository, tracker, resolver, user subscription and period
                    // subscription.
                    SyncWithFriendsViewModel syncWithFriendsViewModel =
                            new SyncWithFriendsViewModel(
                                    friendsRepository,
                                    analyticsTracker,
                                    stringResolver,
                                    subscribeToUserUseCase,
                                    subscribeToPeriodChanges
                            );
                    syncWithFriendsViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    syncWithFriendsViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    syncWithFriendsViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) syncWithFriendsViewModel;
                }

                case 59: {
                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // UpdateDueDate on the user-me repository.
                    UpdateDueDate updateDueDate =
                            new UpdateDueDate(owner.component.userMeRepository.get());
                    updateDueDate.useCaseContext = owner.component.useCaseContext.get();

                    // Two arguments: tracker, then due-date update.
                    UpdateDueDateViewModel updateDueDateViewModel =
                            new UpdateDueDateViewModel(analyticsTracker, updateDueDate);
                    updateDueDateViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    updateDueDateViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    updateDueDateViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) updateDueDateViewModel;
                }

                case 60: {
                    // GetVelvoVelUseCase on the VelvoVel repository.
                    GetVelvoVelUseCase getVelvoVelUseCase =
                            new GetVelvoVelUseCase(owner.component.velvoVelRepository.get());
                    getVelvoVelUseCase.useCaseContext = owner.component.useCaseContext.get();

                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    // UpdateVelvoVelUseCase on the user repository, not the VelvoVel repository.
                    UpdateVelvoVelUseCase updateVelvoVelUseCase =
                            new UpdateVelvoVelUseCase(owner.component.userRepository.get());
                    updateVelvoVelUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // SavePeriodUseCase on the period repository, built only in this case.
                    SavePeriodUseCase savePeriodUseCase =
                            new SavePeriodUseCase(owner.component.periodRepository.get());
                    savePeriodUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // ReactivatePregnancyUseCase on the pregnancy repository.
                    ReactivatePregnancyUseCase reactivatePregnancyUseCase =
                            new ReactivatePregnancyUseCase(owner.component.pregnancyRepository.get());
                    reactivatePregnancyUseCase.useCaseContext = owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    UpdateFertilityCheck updateFertilityCheck =
                            new UpdateFertilityCheck(owner.component.userMeRepository.get());
                    updateFertilityCheck.useCaseContext =
                            owner.component.useCaseContext.get();

                    // Seven arguments, with UpdateFertilityCheck last.
                    VelvoVelViewModel velvoVelViewModel =
                            new VelvoVelViewModel(
                                    getVelvoVelUseCase,
                                    getUserUseCase,
                                    updateVelvoVelUseCase,
                                    savePeriodUseCase,
                                    reactivatePregnancyUseCase,
                                    analyticsTracker,
                                    updateFertilityCheck
                            );
                    velvoVelViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    velvoVelViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    velvoVelViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) velvoVelViewModel;
                }

                case 61: {
                    // Username screen. It combines a user lookup, sign-out, username update and
                    // the tracker.
                    GetUserUseCase getUserUseCase = provideCycleUseCaseSix(owner);

                    SignOutUseCase signOutUseCase =
                            new SignOutUseCase(owner.component.authRepository.get());
                    signOutUseCase.useCaseContext = owner.component.useCaseContext.get();

                    // UpdateUsernameUseCase on the user repository.
                    UpdateUsernameUseCase updateUsernameUseCase =
                            new UpdateUsernameUseCase(owner.component.userRepository.get());
                    updateUsernameUseCase.useCaseContext = owner.component.useCaseContext.get();

                    AnalyticsTracker analyticsTracker =
                            component.analyticsTracker.get();

                    // Four arguments.
                    UsernameViewModel usernameViewModel =
                            new UsernameViewModel(
                                    getUserUseCase,
                                    signOutUseCase,
                                    updateUsernameUseCase,
                                    analyticsTracker
                            );
                    usernameViewModel.errorMessageMapper = owner.component.errorMessageMapper.get();
                    usernameViewModel.shouldDisplayError = owner.component.shouldDisplayError.get();
                    usernameViewModel.errorLogger = owner.component.errorReporter.get();

                    return (T) usernameViewModel;
                }

                default: {
                    // Reached only by an index outside 0 to 61. The error's message is the index
                    // itself, so a provider created with 62 fails with the message 62 on its first
                    // get().
                    throw new AssertionError(index);
                }
            }
        }
    }

    /**
     * Builds a SubscribeToUserUseCase on the user repository and attaches the component's use-case
     * context. Every call returns a new object, so view models never share one.
     */
    public static SubscribeToUserUseCase provideCycleUseCase(ViewModelFactoryImpl factory) {
        SubscribeToUserUseCase subscribeToUserUseCase =
                new SubscribeToUserUseCase(
                        factory.component.userRepository.get()
                );
        subscribeToUserUseCase.useCaseContext = factory.component.useCaseContext.get();

        return subscribeToUserUseCase;
    }

    /**
     * Builds a GetUserUseCase on the user repository with its context set. It is called from more
     * switch cases than any other helper, and each call gives a new instance.
     */
    public static GetUserUseCase provideCycleUseCaseSix(ViewModelFactoryImpl factory) {
        GetUserUseCase getUserUseCase =
                new GetUserUseCase(factory.component.userRepository.get());
        getUserUseCase.useCaseContext = factory.component.useCaseContext.get();

        return getUserUseCase;
    }

    /**
     * Builds a SaveCycleLengthUseCase on the period repository with its context attached.
     */
    public static SaveCycleLengthUseCase providePeriodUseCaseSix(ViewModelFactoryImpl factory) {
        SaveCycleLengthUseCase saveCycleLengthUseCase =
                new SaveCycleLengthUseCase(factory.component.periodRepository.get());
        saveCycleLengthUseCase.useCaseContext = factory.component.useCaseContext.get();

        return saveCycleLengthUseCase;
    }

    /**
     * Builds a GetUpdatedPeriods on the period repository. Cases 1, 3, 5, 43 and 44 receive
     * separate instances.
     */
    public static GetUpdatedPeriods providePeriodUseCaseFive(ViewModelFactoryImpl factory) {
        GetUpdatedPeriods getUpdatedPeriods =
                new GetUpdatedPeriods(factory.component.periodRepository.get());
        getUpdatedPeriods.useCaseContext = factory.component.useCaseContext.get();

        return getUpdatedPeriods;
    }

    /**
     * Builds a CreatePeriodUseCase on the period repository with its use-case context set before
     * it is returned.
     */
    public static CreatePeriodUseCase providePeriodUseCase(ViewModelFactoryImpl factory) {
        CreatePeriodUseCase createPeriodUseCase =
                new CreatePeriodUseCase(factory.component.periodRepository.get());
        createPeriodUseCase.useCaseContext = factory.component.useCaseContext.get();

        return createPeriodUseCase;
    }

    /**
     * Builds a GetMyLogs on the mylogs repository, then sets its context.
     */
    public static GetMyLogs provideMyLogsUseCase(ViewModelFactoryImpl factory) {
        GetMyLogs getMyLogs = new GetMyLogs(factory.component.mylogsRepository.get());
        getMyLogs.useCaseContext = factory.component.useCaseContext.get();

        return getMyLogs;
    }

    /**
     * Builds an UpdateMyLogs on the mylogs repository, then sets its context.
     */
    public static UpdateMyLogs provideUpdateMyLogs(ViewModelFactoryImpl factory) {
        UpdateMyLogs updateMyLogs = new UpdateMyLogs(factory.component.mylogsRepository.get());
        updateMyLogs.useCaseContext = factory.component.useCaseContext.get();

        return updateMyLogs;
    }

    /**
     * Builds a ClearMyLogs on the mylogs repository, then sets its context.
     */
    public static ClearMyLogs provideClearMyLogsUseCase(ViewModelFactoryImpl factory) {
        ClearMyLogs clearMyLogs = new ClearMyLogs(factory.component.mylogsRepository.get());
        clearMyLogs.useCaseContext = factory.component.useCaseContext.get();

        return clearMyLogs;
    }

    /**
     * Returns a new PostponeAppReview wrapping the app-config repository. Apart from the
     * constructor call, nothing is assigned on it here.
     */
    public static PostponeAppReview provideAppConfigUseCase(ViewModelFactoryImpl factory) {
        return new PostponeAppReview(factory.component.appConfigRepository.get());
    }

    /**
     * Returns a new SetAskForAppReview wrapping the app-config repository.
     */
    public static SetAskForAppReview provideAppConfigUseCaseTwo(ViewModelFactoryImpl factory) {
        return new SetAskForAppReview(factory.component.appConfigRepository.get());
    }

    /**
     * Returns a new ShowAppReview wrapping the app-config repository.
     */
    public static ShowAppReview provideAppConfigUseCaseThree(ViewModelFactoryImpl factory) {
        return new ShowAppReview(factory.component.appConfigRepository.get());
    }

    /**
     * Passes two repositories to AddPregnancyUseCase, pregnancy first and user second, then sets
     * the context.
     */
    public static AddPregnancyUseCase provideCreatorModeUseCase(ViewModelFactoryImpl factory) {
        AddPregnancyUseCase addPregnancyUseCase =
                new AddPregnancyUseCase(factory.component.pregnancyRepository.get(), factory.component.userRepository.get());
        addPregnancyUseCase.useCaseContext = factory.component.useCaseContext.get();

        return addPregnancyUseCase;
    }

    /**
     * Builds a SubscribeToPeriodChanges on the period repository. Case 58 also uses it, alongside
     * the user subscription.
     */
    public static SubscribeToPeriodChanges providePeriodUseCaseTwo(ViewModelFactoryImpl factory) {
        SubscribeToPeriodChanges subscribeToPeriodChanges =
                new SubscribeToPeriodChanges(factory.component.periodRepository.get());
        subscribeToPeriodChanges.useCaseContext = factory.component.useCaseContext.get();

        return subscribeToPeriodChanges;
    }

    /**
     * Builds a GetMyPartners on the partner repository with its context set.
     */
    public static GetMyPartners providePartnerUseCase(ViewModelFactoryImpl factory) {
        GetMyPartners getMyPartners =
                new GetMyPartners(factory.component.partnerRepository.get());
        getMyPartners.useCaseContext = factory.component.useCaseContext.get();

        return getMyPartners;
    }

    /**
     * Builds a SubscribeToUpdatePeriodCalendarChanges on the period repository. The local name
     * differs from the type.
     */
    public static SubscribeToUpdatePeriodCalendarChanges providePeriodUseCaseThree(ViewModelFactoryImpl factory) {
        SubscribeToUpdatePeriodCalendarChanges clearSelectionUseCase =
                new SubscribeToUpdatePeriodCalendarChanges(factory.component.periodRepository.get());
        clearSelectionUseCase.useCaseContext = factory.component.useCaseContext.get();

        return clearSelectionUseCase;
    }

    /**
     * Builds an UpdateLogsForDate on the period repository. The local name differs from the type.
     */
    public static UpdateLogsForDate providePeriodUseCaseFour(ViewModelFactoryImpl factory) {
        UpdateLogsForDate clearPeriodsUseCase =
                new UpdateLogsForDate(factory.component.periodRepository.get());
        clearPeriodsUseCase.useCaseContext = factory.component.useCaseContext.get();

        return clearPeriodsUseCase;
    }

    /**
     * Returns a new RequestSignInUseCase wrapping the auth repository.
     */
    public static RequestSignInUseCase provideAuthUseCase(ViewModelFactoryImpl factory) {
        return new RequestSignInUseCase(factory.component.authRepository.get());
    }

    /**
     * Returns a new RequestSignUpUseCase wrapping the auth repository.
     */
    public static RequestSignUpUseCase provideAuthRefreshUseCase(ViewModelFactoryImpl factory) {
        return new RequestSignUpUseCase(factory.component.authRepository.get());
    }

    /**
     * Builds a UserMeUpdates on the user-me repository with its context set.
     */
    public static UserMeUpdates provideUserMeUseCaseTwo(ViewModelFactoryImpl factory) {
        UserMeUpdates userMeUpdates =
                new UserMeUpdates(factory.component.userMeRepository.get());
        userMeUpdates.useCaseContext = factory.component.useCaseContext.get();

        return userMeUpdates;
    }

    /**
     * Builds a GetBirthControlMethods on the birth-control repository with its context set.
     */
    public static GetBirthControlMethods provideUserMeUseCaseThree(ViewModelFactoryImpl factory) {
        GetBirthControlMethods getBirthControlMethods =
                new GetBirthControlMethods(factory.component.birthControlRepository.get());
        getBirthControlMethods.useCaseContext = factory.component.useCaseContext.get();

        return getBirthControlMethods;
    }

    /**
     * Builds an UpdateTimeZoneUseCase on the user repository, used only by the main screen case.
     */
    public static UpdateTimeZoneUseCase provideCycleUseCaseSeven(ViewModelFactoryImpl factory) {
        UpdateTimeZoneUseCase updateTimeZoneUseCase =
                new UpdateTimeZoneUseCase(factory.component.userRepository.get());
        updateTimeZoneUseCase.useCaseContext = factory.component.useCaseContext.get();

        return updateTimeZoneUseCase;
    }

    /**
     * Builds an UpdateOnboardingStateUseCase on the user repository. The onboarding and
     * partner-onboarding cases each receive their own instance.
     */
    public static UpdateOnboardingStateUseCase provideCycleUseCaseFive(
            ViewModelFactoryImpl factory) {
        UpdateOnboardingStateUseCase updateOnboardingStateUseCase =
                new UpdateOnboardingStateUseCase(factory.component.userRepository.get());
        updateOnboardingStateUseCase.useCaseContext = factory.component.useCaseContext.get();

        return updateOnboardingStateUseCase;
    }

    /**
     * Builds a GetAppConstantsUseCase on the app-constants repository with its context set.
     */
    public static GetAppConstantsUseCase provideCycleUseCaseNine(ViewModelFactoryImpl factory) {
        GetAppConstantsUseCase getAppConstantsUseCase =
                new GetAppConstantsUseCase(factory.component.appConstantsRepository.get());
        getAppConstantsUseCase.useCaseContext = factory.component.useCaseContext.get();

        return getAppConstantsUseCase;
    }

    /**
     * Builds an UpdateCycleLengthUseCase on the user repository with its context set.
     */
    public static UpdateCycleLengthUseCase provideCycleUseCaseFour(ViewModelFactoryImpl factory) {
        UpdateCycleLengthUseCase updateCycleLengthUseCase =
                new UpdateCycleLengthUseCase(factory.component.userRepository.get());
        updateCycleLengthUseCase.useCaseContext = factory.component.useCaseContext.get();

        return updateCycleLengthUseCase;
    }

    /**
     * Builds an UpdateBirthdateUseCase on the user repository with its context set.
     */
    public static UpdateBirthdateUseCase provideCycleUseCaseThree(ViewModelFactoryImpl factory) {
        UpdateBirthdateUseCase updateBirthdateUseCase =
                new UpdateBirthdateUseCase(factory.component.userRepository.get());
        updateBirthdateUseCase.useCaseContext = factory.component.useCaseContext.get();

        return updateBirthdateUseCase;
    }

    /**
     * Builds an UpdateBirthControlMethodUseCase on the user repository with its context set.
     */
    public static UpdateBirthControlMethodUseCase provideCycleUseCaseTwo(ViewModelFactoryImpl factory) {
        UpdateBirthControlMethodUseCase updateBirthControlMethodUseCase =
                new UpdateBirthControlMethodUseCase(factory.component.userRepository.get());
        updateBirthControlMethodUseCase.useCaseContext = factory.component.useCaseContext.get();

        return updateBirthControlMethodUseCase;
    }

    /**
     * Builds a GetTarot on the tarot repository with its context set.
     */
    public static GetTarot provideTrackingUseCase(ViewModelFactoryImpl factory) {
        GetTarot getTarot =
                new GetTarot(factory.component.tarotRepository.get());
        getTarot.useCaseContext = factory.component.useCaseContext.get();

        return getTarot;
    }

    /**
     * Builds a GetPartnerTarot on the partner repository with its context set.
     */
    public static GetPartnerTarot providePartnerUseCaseFour(ViewModelFactoryImpl factory) {
        GetPartnerTarot getPartnerTarot =
                new GetPartnerTarot(factory.component.partnerRepository.get());
        getPartnerTarot.useCaseContext = factory.component.useCaseContext.get();

        return getPartnerTarot;
    }

    /**
     * Builds a GetPartnerCrystalBall on the partner repository with its context set.
     */
    public static GetPartnerCrystalBall providePartnerUseCaseTwo(ViewModelFactoryImpl factory) {
        GetPartnerCrystalBall getPartnerCrystalBall =
                new GetPartnerCrystalBall(factory.component.partnerRepository.get());
        getPartnerCrystalBall.useCaseContext = factory.component.useCaseContext.get();

        return getPartnerCrystalBall;
    }

    /**
     * Builds a GetSpell on the partner repository. This is the use case HomeTabViewModel receives
     * right after GetGalreVel.
     */
    public static GetSpell provideGetSpell(ViewModelFactoryImpl factory) {
        GetSpell getSpell =
                new GetSpell(factory.component.partnerRepository.get());
        getSpell.useCaseContext = factory.component.useCaseContext.get();

        return getSpell;
    }

    /**
     * Builds a GetCrystalBall on the crystalBallStore provider, not on a repository field, then
     * sets its context.
     */
    public static GetCrystalBall provideCharityUseCase(ViewModelFactoryImpl factory) {
        GetCrystalBall getCrystalBall =
                new GetCrystalBall(factory.component.crystalBallStore.get());
        getCrystalBall.useCaseContext = factory.component.useCaseContext.get();

        return getCrystalBall;
    }

    /**
     * Builds a GetGalreVel on the GalreVel repository with its context set.
     */
    public static GetGalreVel provideSpellUseCase(ViewModelFactoryImpl factory) {
        GetGalreVel getGalreVel =
                new GetGalreVel(factory.component.galreVelRepository.get());
        getGalreVel.useCaseContext = factory.component.useCaseContext.get();

        return getGalreVel;
    }

    /**
     * Builds a GetCharity on the charity repository with its context set.
     */
    public static GetCharity provideGetCharity(ViewModelFactoryImpl factory) {
        GetCharity getCharity = new GetCharity(factory.component.charityRepository.get());
        getCharity.useCaseContext = factory.component.useCaseContext.get();

        return getCharity;
    }

    /**
     * Builds a SaveBbt on the bbt repository with its context set.
     */
    public static SaveBbt provideSaveBbt(ViewModelFactoryImpl factory) {
        SaveBbt saveBbt = new SaveBbt(factory.component.bbtRepository.get());
        saveBbt.useCaseContext = factory.component.useCaseContext.get();

        return saveBbt;
    }

    /**
     * Builds a GetTarotSeen on the partner repository with its context set.
     */
    public static GetTarotSeen providePartnerUseCaseFive(ViewModelFactoryImpl factory) {
        GetTarotSeen getTarotSeen =
                new GetTarotSeen(factory.component.partnerRepository.get());
        getTarotSeen.useCaseContext = factory.component.useCaseContext.get();

        return getTarotSeen;
    }

    /**
     * Builds a GetPartnerCurrentPhase on the partner repository with its context set.
     */
    public static GetPartnerCurrentPhase providePartnerUseCaseThree(
            ViewModelFactoryImpl factory) {
        GetPartnerCurrentPhase getPartnerCurrentPhase =
                new GetPartnerCurrentPhase(factory.component.partnerRepository.get());
        getPartnerCurrentPhase.useCaseContext = factory.component.useCaseContext.get();

        return getPartnerCurrentPhase;
    }

    /**
     * Builds a NudgePartner on the partner repository with its context set.
     */
    public static NudgePartner provideNudgePartnerUseCase(ViewModelFactoryImpl factory) {
        NudgePartner nudgePartner =
                new NudgePartner(factory.component.partnerRepository.get());
        nudgePartner.useCaseContext = factory.component.useCaseContext.get();

        return nudgePartner;
    }

    /**
     * Builds a GetCurrentPhase on the phase repository with its context set.
     */
    public static GetCurrentPhase provideHormonesUseCase(ViewModelFactoryImpl factory) {
        GetCurrentPhase getCurrentPhase =
                new GetCurrentPhase(factory.component.phaseRepository.get());
        getCurrentPhase.useCaseContext = factory.component.useCaseContext.get();

        return getCurrentPhase;
    }

    /**
     * Nests a new SetBirthControlReminder on horoscopeApi inside SaveNotificationSettings together
     * with the user repository. The outer use case is the one that gets the context.
     */
    public static SaveNotificationSettings provideBirthControlReminderUseCase(
            ViewModelFactoryImpl factory) {
        SaveNotificationSettings saveNotificationSettings =
                new SaveNotificationSettings(
                        factory.component.userRepository.get(),
                        new SetBirthControlReminder(factory.component.horoscopeApi.get())
                );
        saveNotificationSettings.useCaseContext = factory.component.useCaseContext.get();

        return saveNotificationSettings;
    }

    public static LoadNotificationSettingsViewState provideNotificationSettingsUseCase(
            ViewModelFactoryImpl factory) {
        // Mirrors the save helper. A new GetBirthControlReminderConfig on horoscopeApi is paired
        // with the user repository, and the outer loader gets the context.
        LoadNotificationSettingsViewState loadNotificationSettingsViewState =
                new LoadNotificationSettingsViewState(
                        factory.component.userRepository.get(),
                        new GetBirthControlReminderConfig(factory.component.horoscopeApi.get())
                );
        loadNotificationSettingsViewState.useCaseContext = factory.component.useCaseContext.get();

        return loadNotificationSettingsViewState;
    }

    /**
     * Writes the three error fields from the component's providers. The same three writes appear
     * inline in the higher switch cases, so a new error field needs adding in both places.
     */
    public static void injectAddFriendsCycleViewModel(ViewModelFactoryImpl factory, AddFriendsCycleViewModel addFriendsCycleViewModel) {
        addFriendsCycleViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        addFriendsCycleViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        addFriendsCycleViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Same three writes. They run after newInstance returns and before the view model leaves
     * get().
     */
    public static void injectAddSymptomsViewModel(ViewModelFactoryImpl factory, AddSymptomsViewModel addSymptomsViewModel) {
        addSymptomsViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        addSymptomsViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        addSymptomsViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the error mapper, display check and error reporter on the ovulation parent view model.
     */
    public static void injectAdjustOvulationParentViewModel(ViewModelFactoryImpl factory, AdjustOvulationParentViewModel adjustOvulationParentViewModel) {
        adjustOvulationParentViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        adjustOvulationParentViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        adjustOvulationParentViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the same three fields on AdjustOvulationViewModel.
     */
    public static void injectAdjustOvulationViewModel(ViewModelFactoryImpl factory, AdjustOvulationViewModel adjustOvulationViewModel) {
        adjustOvulationViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        adjustOvulationViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        adjustOvulationViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the same three fields on AdjustPeriodParentViewModel.
     */
    public static void injectAdjustPeriodParentViewModel(ViewModelFactoryImpl factory, AdjustPeriodParentViewModel adjustPeriodParentViewModel) {
        adjustPeriodParentViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        adjustPeriodParentViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        adjustPeriodParentViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the same three fields on AdjustPeriodViewModel.
     */
    public static void injectAdjustPeriodViewModel(ViewModelFactoryImpl factory, AdjustPeriodViewModel adjustPeriodViewModel) {
        adjustPeriodViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        adjustPeriodViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        adjustPeriodViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on the auth view model after its five-argument constructor.
     */
    public static void injectAuthViewModel(ViewModelFactoryImpl factory, AuthViewModel authViewModel) {
        authViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        authViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        authViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on BbtViewModel.
     */
    public static void injectBbtViewModel(ViewModelFactoryImpl factory, BbtViewModel bbtViewModel) {
        bbtViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        bbtViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        bbtViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on BecomeAWitchViewModel.
     */
    public static void injectBecomeAWitchViewModel(ViewModelFactoryImpl factory, BecomeAWitchViewModel becomeAWitchViewModel) {
        becomeAWitchViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        becomeAWitchViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        becomeAWitchViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on the birth-control method view model.
     */
    public static void injectBirthControlMethodViewModel(ViewModelFactoryImpl factory, BirthControlMethodViewModel birthControlMethodViewModel) {
        birthControlMethodViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        birthControlMethodViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        birthControlMethodViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on the time-selection reminder view model.
     */
    public static void injectBirthControlReminderTimeSelectionViewModel(ViewModelFactoryImpl factory, BirthControlReminderTimeSelectionViewModel birthControlReminderTimeSelectionViewModel) {
        birthControlReminderTimeSelectionViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        birthControlReminderTimeSelectionViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        birthControlReminderTimeSelectionViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on the reminder question view model.
     */
    public static void injectBirthControlReminderViewModel(ViewModelFactoryImpl factory, BirthControlReminderViewModel birthControlReminderViewModel) {
        birthControlReminderViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        birthControlReminderViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        birthControlReminderViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on BirthTeamViewModel.
     */
    public static void injectBirthTeamViewModel(ViewModelFactoryImpl factory, BirthTeamViewModel birthTeamViewModel) {
        birthTeamViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        birthTeamViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        birthTeamViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on BirthTypesViewModel.
     */
    public static void injectBirthTypesViewModel(ViewModelFactoryImpl factory, BirthTypesViewModel birthTypesViewModel) {
        birthTypesViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        birthTypesViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        birthTypesViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on BirthdateViewModel.
     */
    public static void injectBirthdateViewModel(ViewModelFactoryImpl factory, BirthdateViewModel birthdateViewModel) {
        birthdateViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        birthdateViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        birthdateViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on CastASpellSuccessViewModel. For that view model, these are
     * its only injected values.
     */
    public static void injectCastASpellSuccessViewModel(ViewModelFactoryImpl factory, CastASpellSuccessViewModel castASpellSuccessViewModel) {
        castASpellSuccessViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        castASpellSuccessViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        castASpellSuccessViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on CastASpellViewModel.
     */
    public static void injectCastASpellViewModel(ViewModelFactoryImpl factory, CastASpellViewModel castASpellViewModel) {
        castASpellViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        castASpellViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        castASpellViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on CreateYourOwnViewModel.
     */
    public static void injectCreateYourOwnViewModel(ViewModelFactoryImpl factory, CreateYourOwnViewModel createYourOwnViewModel) {
        createYourOwnViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        createYourOwnViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        createYourOwnViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on CycleLengthEstimationViewModel.
     */
    public static void injectCycleLengthEstimationViewModel(ViewModelFactoryImpl factory, CycleLengthEstimationViewModel cycleLengthEstimationViewModel) {
        cycleLengthEstimationViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        cycleLengthEstimationViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        cycleLengthEstimationViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on CycleLengthViewModel.
     */
    public static void injectCycleLengthViewModel(ViewModelFactoryImpl factory, CycleLengthViewModel cycleLengthViewModel) {
        cycleLengthViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        cycleLengthViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        cycleLengthViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on DeliveryTypeViewModel.
     */
    public static void injectDeliveryTypeViewModel(ViewModelFactoryImpl factory, DeliveryTypeViewModel deliveryTypeViewModel) {
        deliveryTypeViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        deliveryTypeViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        deliveryTypeViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on EndPregnancyViewModel.
     */
    public static void injectEndPregnancyViewModel(ViewModelFactoryImpl factory, EndPregnancyViewModel endPregnancyViewModel) {
        endPregnancyViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        endPregnancyViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        endPregnancyViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on ExploreCreatorModeViewModel.
     */
    public static void injectExploreCreatorModeViewModel(ViewModelFactoryImpl factory, ExploreCreatorModeViewModel exploreCreatorModeViewModel) {
        exploreCreatorModeViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        exploreCreatorModeViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        exploreCreatorModeViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on HomeTabViewModel once all twenty-three constructor arguments
     * are in place.
     */
    public static void injectHomeTabViewModel(ViewModelFactoryImpl factory, HomeTabViewModel homeTabViewModel) {
        homeTabViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        homeTabViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        homeTabViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on HormonesParentViewModel.
     */
    public static void injectHormonesParentViewModel(ViewModelFactoryImpl factory, HormonesParentViewModel hormonesParentViewModel) {
        hormonesParentViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        hormonesParentViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        hormonesParentViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on HormonesViewModel, which has no constructor dependencies.
     */
    public static void injectHormonesViewModel(ViewModelFactoryImpl factory, HormonesViewModel hormonesViewModel) {
        hormonesViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        hormonesViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        hormonesViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on MainViewModel.
     */
    public static void injectMainViewModel(ViewModelFactoryImpl factory, MainViewModel mainViewModel) {
        mainViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        mainViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        mainViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on ManageSubscriptionViewModel.
     */
    public static void injectManageSubscriptionViewModel(ViewModelFactoryImpl factory, ManageSubscriptionViewModel manageSubscriptionViewModel) {
        manageSubscriptionViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        manageSubscriptionViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        manageSubscriptionViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on MostRecentPeriodViewModel.
     */
    public static void injectMostRecentPeriodViewModel(ViewModelFactoryImpl factory, MostRecentPeriodViewModel mostRecentPeriodViewModel) {
        mostRecentPeriodViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        mostRecentPeriodViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        mostRecentPeriodViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on NotificationPermissionViewModel.
     */
    public static void injectNotificationPermissionViewModel(ViewModelFactoryImpl factory, NotificationPermissionViewModel notificationPermissionViewModel) {
        notificationPermissionViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        notificationPermissionViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        notificationPermissionViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on NotificationSettingsViewModel.
     */
    public static void injectNotificationSettingsViewModel(ViewModelFactoryImpl factory, NotificationSettingsViewModel notificationSettingsViewModel) {
        notificationSettingsViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        notificationSettingsViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        notificationSettingsViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on OnboardingViewModel.
     */
    public static void injectOnboardingViewModel(ViewModelFactoryImpl factory, OnboardingViewModel onboardingViewModel) {
        onboardingViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        onboardingViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        onboardingViewModel.errorLogger = factory.component.errorReporter.get();
    }

    /**
     * Sets the three error fields on OvulationDayViewModel. This is the last helper, serving index
     * 32.
     */
    public static void injectOvulationDayViewModel(ViewModelFactoryImpl factory, OvulationDayViewModel ovulationDayViewModel) {
        ovulationDayViewModel.errorMessageMapper = factory.component.errorMessageMapper.get();
        ovulationDayViewModel.shouldDisplayError = factory.component.shouldDisplayError.get();
        ovulationDayViewModel.errorLogger = factory.component.errorReporter.get();
    }

}

/*
 * Abstract fragment-level component type that merges, in one type, the injector and entry-point
 * interfaces of every fragment the app injects. It also carries the Hilt fragment component and
 * the view model factory entry point. FragmentInjector extends it and supplies each inject method
 * by reading from its ActivityInjector, so the same component object answers whichever interface a
 * fragment asks for. The interface list and FragmentInjector's methods must stay in step: an
 * interface added here without its method keeps FragmentInjector from compiling.
 */
package app.di;

import com.pridavo.app.presentation.main.hometab.PartnersListBottomSheetInjector;
import com.pridavo.app.presentation.main.hometab.HomeTabFragmentInjector;
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationFragmentInjector;
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodFragmentInjector;
import com.pridavo.app.presentation.dialog.DialogFragmentInjector;
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsFragmentInjector;
import com.pridavo.app.presentation.main.hometab.castaspell.CastASpellFragmentInjector;
import com.pridavo.app.presentation.main.hometab.castaspell.CastASpellSuccessFragmentInjector;
import com.pridavo.app.presentation.main.hometab.castaspell.CreateYourOwnFragmentInjector;
import com.pridavo.app.presentation.main.hometab.hormones.HormonesFragmentInjector;
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreFragmentInjector;
import com.pridavo.app.presentation.main.hometab.pregnancy.PregnancyHomeTabFragmentInjector;
import com.pridavo.app.presentation.main.periodtab.daydetails.PeriodDayDetailsBottomSheetFragmentInjector;
import com.pridavo.app.presentation.main.periodtab.periodcalendar.PeriodCalendarFragmentInjector;
import com.pridavo.app.presentation.main.profiletab.ProfileFragmentInjector;
import com.pridavo.app.presentation.main.profiletab.pregnancy.PregnancyProfileFragmentInjector;
import com.pridavo.app.presentation.main.syncwithfriends.SyncWithFriendsFragmentInjector;
import com.pridavo.app.presentation.more.MoreFragmentInjector;
import com.pridavo.app.presentation.onboarding.birthcontrolreminder.question.QuestionFragmentInjector;
import com.pridavo.app.presentation.onboarding.birthcontrolreminder.timeselection.TimeSelectionFragmentInjector;
import com.pridavo.app.presentation.onboarding.cyclelengthestimation.CycleLengthEstimationInjector;
import com.pridavo.app.presentation.onboarding.mostrecentperiod.MostRecentPeriodInjector;
import com.pridavo.app.presentation.onboarding.notificationpermission.NotificationPermissionFragmentInjector;
import com.pridavo.app.presentation.paywall.becomeawitch.PaywallBecomeAWitchFragmentInjector;
import com.pridavo.app.presentation.paywall.info.PaywallInfoFragmentInjector;
import com.pridavo.app.presentation.pregnancy.birthteam.BirthTeamFragmentInjector;
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypesFragmentEntryPoint;
import com.pridavo.app.presentation.pregnancy.deliverytype.DeliveryTypeFragmentEntryPoint;
import com.pridavo.app.presentation.settings.SettingsFragmentInjector;
import com.pridavo.app.presentation.settings.birthcontrolmethod.BirthControlMethodFragmentInjector;
import com.pridavo.app.presentation.settings.birthdate.BirthdateFragmentInjector;
import com.pridavo.app.presentation.settings.cyclelength.CycleLengthFragmentInjector;
import com.pridavo.app.presentation.settings.notificationsettings.NotificationSettingsFragmentInjector;
import com.pridavo.app.presentation.settings.ovulationday.OvulationDayFragmentInjector;
import com.pridavo.app.presentation.settings.partner.PartnerCodeFragmentInjector;
import com.pridavo.app.presentation.settings.partner.PartnersFragmentInjector;
import com.pridavo.app.presentation.settings.partner.PartnersRemoveBlockBottomSheetFragmentInjector;
import com.pridavo.app.presentation.settings.partner.info.PartnerCodeInfoFragmentInjector;
import com.pridavo.app.presentation.settings.partner.onboarding.PartnerOnboardingFragmentInjector;
import com.pridavo.app.presentation.settings.partner.partnersuccess.PartnerSuccessFragmentInjector;
import com.pridavo.app.presentation.settings.paywall.ManageSubscriptionFragmentInjector;
import com.pridavo.app.presentation.settings.periodlength.PeriodLengthFragmentInjector;
import com.pridavo.app.presentation.settings.pregnancy.duedate.UpdateDueDateFragmentInjector;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.dateinput.PregnancyEndDateInputInjector;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.endreason.PregnancyEndReasonFragmentInjector;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.offboarding.PregnancyOffboardingInjector;
import com.pridavo.app.presentation.settings.pregnancy.explorecreatormode.ExploreCreatorModeInjector;
import com.pridavo.app.presentation.settings.pregnancy.intro.PregnancyIntroEntryPoint;
import com.pridavo.app.presentation.settings.pregnancy.lastperiod.PregnancyLastPeriodEntryPoint;
import com.pridavo.app.presentation.settings.velvovel.VelvoVelFragmentInjector;
import com.pridavo.app.presentation.settings.username.UsernameFragmentInjector;

/**
 * The class is abstract, so it implements no method itself. The list mixes interfaces named
 * ...Injector with ones named ...EntryPoint, and FragmentInjector satisfies both kinds the same
 * way. Any code that casts this component to one of these interfaces gets a ClassCastException if
 * that interface is removed from the list. DefaultViewModelFactories.FragmentEntryPoint declares
 * getHiltInternalFactoryFactory, which FragmentInjector forwards to its activity injector, so
 * fragments receive whatever factory factory the activity injector returns.
 */
public abstract class BaseFragmentInjector implements
    AdjustOvulationFragmentInjector,
    AdjustPeriodFragmentInjector,
    DialogFragmentInjector,
    AddSymptomsFragmentInjector,
        HomeTabFragmentInjector,
        PartnersListBottomSheetInjector,
        CastASpellFragmentInjector,
        CastASpellSuccessFragmentInjector,
        CreateYourOwnFragmentInjector,
        HormonesFragmentInjector,
        PhaseMoreFragmentInjector,
        PregnancyHomeTabFragmentInjector,
        PeriodDayDetailsBottomSheetFragmentInjector,
        PeriodCalendarFragmentInjector,
        ProfileFragmentInjector,
        PregnancyProfileFragmentInjector,
        SyncWithFriendsFragmentInjector,
        MoreFragmentInjector,
        QuestionFragmentInjector,
        TimeSelectionFragmentInjector,
        CycleLengthEstimationInjector,
        MostRecentPeriodInjector,
        NotificationPermissionFragmentInjector,
        PaywallBecomeAWitchFragmentInjector,
        PaywallInfoFragmentInjector,
        BirthTeamFragmentInjector,
        BirthTypesFragmentEntryPoint,
        DeliveryTypeFragmentEntryPoint,
        SettingsFragmentInjector,
        BirthControlMethodFragmentInjector,
        BirthdateFragmentInjector,
        CycleLengthFragmentInjector,
        NotificationSettingsFragmentInjector,
        OvulationDayFragmentInjector,
        PartnerCodeFragmentInjector,
        PartnersFragmentInjector,
        PartnersRemoveBlockBottomSheetFragmentInjector,
        PartnerCodeInfoFragmentInjector,
        PartnerOnboardingFragmentInjector,
        PartnerSuccessFragmentInjector,
        ManageSubscriptionFragmentInjector,
        PeriodLengthFragmentInjector,
        UpdateDueDateFragmentInjector,
        PregnancyEndDateInputInjector,
        PregnancyEndReasonFragmentInjector,
        PregnancyOffboardingInjector,
        ExploreCreatorModeInjector,
        PregnancyIntroEntryPoint,
        PregnancyLastPeriodEntryPoint,
        VelvoVelFragmentInjector,
        UsernameFragmentInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}

/*
 * Abstract activity-level component type that gathers the injector interfaces of the app's
 * activities, including the one from the url package. It also carries Hilt entry points for
 * default view model factories, fragment component builders and view component builders. Because
 * the class is abstract, a concrete subclass has to supply every method these interfaces declare,
 * and then one component object can serve any of these activities.
 */
package app.di;

import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import com.pridavo.app.presentation.adjustovulation.AdjustOvulationActivityInjector;
import com.pridavo.app.presentation.adjustperiod.AdjustPeriodActivityInjector;
import com.pridavo.app.presentation.auth.AuthActivityInjector;
import com.pridavo.app.presentation.main.MainActivityInjector;
import com.pridavo.app.presentation.main.addsymptoms.AddSymptomsActivityInjector;
import com.pridavo.app.presentation.main.bbt.AddEditBbtActivityInjector;
import com.pridavo.app.presentation.main.hometab.hormones.HormonesActivityInjector;
import com.pridavo.app.presentation.main.hometab.phasemore.PhaseMoreActivityInjector;
import com.pridavo.app.presentation.main.profiletab.cycledetail.PastCycleDetailInjector;
import com.pridavo.app.presentation.main.syncwithfriends.addfriend.AddFriendsCycleActivityInjector;
import com.pridavo.app.presentation.main.syncwithfriends.sharecycle.ShareCycleActivityInjector;
import com.pridavo.app.presentation.onboarding.OnboardingActivityInjector;
import com.pridavo.app.presentation.paywall.PaywallActivityInjector;
import com.pridavo.app.presentation.pregnancy.birthtypes.BirthTypeActivityEntryPoint;
import com.pridavo.app.presentation.splash.SplashActivityInjector;
import com.pridavo.app.presentation.settings.pregnancy.endpregnancy.EndPregnancyActivityInjector;
import url.UrlActivityInjector;

/**
 * Code that casts this component to one of these interfaces depends on that interface being listed
 * here; removing one makes such a cast fail with ClassCastException. Adding one requires every
 * concrete subclass to implement the methods it declares. FragmentComponentBuilderEntryPoint is
 * the route by which fragment components are built from an activity component.
 */
public abstract class BaseScreen implements
        AdjustOvulationActivityInjector,
        AdjustPeriodActivityInjector,
        AuthActivityInjector,
        UrlActivityInjector,
        MainActivityInjector,
        AddSymptomsActivityInjector,
        AddEditBbtActivityInjector,
        HormonesActivityInjector,
        PhaseMoreActivityInjector,
        PastCycleDetailInjector,
        AddFriendsCycleActivityInjector,
        ShareCycleActivityInjector,
        OnboardingActivityInjector,
        PaywallActivityInjector,
        BirthTypeActivityEntryPoint,
        ViewComponentBuilderEntryPoint,
        SplashActivityInjector,
        EndPregnancyActivityInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {
}

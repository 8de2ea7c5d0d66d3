/*
 * Abstract type that joins the application injection callback with the Hilt entry points the
 * application-level component has to expose.
 */
package app.di;

public abstract class BaseAppInitializer implements
        AppInitializer,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

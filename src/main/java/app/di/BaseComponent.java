/*
 * Abstract activity-retained component type that exposes Hilt entry points for the retained
 * lifecycle and for building activity components; AppComponent extends it.
 */
package app.di;

public abstract class BaseComponent implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}

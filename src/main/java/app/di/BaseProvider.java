/*
 * Abstract view model component type that exposes the entry point for Hilt view model factories.
 */
package app.di;

public abstract class BaseProvider implements
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.internal.GeneratedComponent {
}

package app.di;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the same two references as ComponentPair; the constructor takes the module first. Builds the
 * view model component from them.
 */
public final class ComponentBundle implements ViewModelComponentBuilder {
    public final AppComponent component;
    public final AppComponent2 appModule;

    public ComponentBundle(AppComponent2 appModule, AppComponent component) {
        this.appModule = appModule;
        this.component = component;
    }

    @Override
    public ComponentBundle savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ComponentBundle viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelFactoryImpl build() {
        return new ViewModelFactoryImpl(appModule, component);
    }
}

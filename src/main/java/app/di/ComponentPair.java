package app.di;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Pairs a module with the component built from it, and builds the activity component from both.
 */
public final class ComponentPair implements ActivityComponentBuilder {
    public final AppComponent2 appModule;
    public final AppComponent component;

    public ComponentPair(AppComponent2 appModule, AppComponent component) {
        this.appModule = appModule;
        this.component = component;
    }

    private Activity activity;

    @Override
    public ComponentPair activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityInjector build() {
        return new ActivityInjector(appModule, component, activity);
    }
}

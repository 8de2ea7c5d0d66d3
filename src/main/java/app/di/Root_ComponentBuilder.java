/*
 * Supplies Hilt's view-component builder: the constructor keeps three components as public fields,
 * view(View) returns the same builder so calls can chain, and build() returns a new anonymous
 * ViewComponent with no members.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the view component. No view of the app is injected, so the component is empty.
 */
public final class Root_ComponentBuilder implements ViewComponentBuilder {
    public final AppComponent2 appModule;
    public final AppComponent component;
    public final ActivityInjector activityInjector;

    public Root_ComponentBuilder(AppComponent2 appModule, AppComponent component, ActivityInjector activityInjector) {
        this.appModule = appModule;
        this.component = component;
        this.activityInjector = activityInjector;
    }

    @Override
    public Root_ComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponent() {
        };
    }
}

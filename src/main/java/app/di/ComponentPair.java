package app.di;

/**
 * Immutable holder that pairs a module with the component built from it.
 */
public final class ComponentPair {
    public final AppComponent2 appModule;
    public final AppComponent component;

    public ComponentPair(AppComponent2 appModule, AppComponent component) {
        this.appModule = appModule;
        this.component = component;
    }
}

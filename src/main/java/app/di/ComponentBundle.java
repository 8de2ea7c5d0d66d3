package app.di;

/**
 * Holds the same two references as ComponentPair; the constructor takes the module first.
 */
public final class ComponentBundle {
    public final AppComponent component;
    public final AppComponent2 appModule;

    public ComponentBundle(AppComponent2 appModule, AppComponent component) {
        this.appModule = appModule;
        this.component = component;
    }
}

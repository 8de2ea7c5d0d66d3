/*
 * Application base that owns the application component through ApplicationComponentManager and
 * injects the app exactly once in onCreate, before the base class runs.
 */
package app.di;

import com.pridavo.app.StardustApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends android.app.Application implements GeneratedComponentManager<Object> {
    public boolean initialized = false;
    /**
     * Gives the manager the factory it uses to build AppComponent2 from this application.
     */
    public final ApplicationComponentManager componentHolder = new ApplicationComponentManager(() ->
            new AppComponent2(this));

    @Override
    public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        // inject the application once, before the base onCreate runs
        if (!initialized) {
            // The flag is set before injecting. The cast below throws ClassCastException unless
            // the component implements AppInitializer and this object is a StardustApplication.
            initialized = true;
            ((AppInitializer) componentHolder.generatedComponent()).initialize((StardustApplication) this);
        }
        super.onCreate();
    }
}

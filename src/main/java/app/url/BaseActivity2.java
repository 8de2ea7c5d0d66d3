/*
 * Base activity that builds its dependency component lazily and injects itself once its context is
 * available. The injection targets DeepLinkActivity, so a subclass of any other type fails that
 * cast.
 */
package app.url;

import androidx.activity.ComponentActivity;

import com.pridavo.app.presentation.deeplink.DeepLinkActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import url.UrlActivityInjector;

public abstract class BaseActivity2 extends ComponentActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile with the lock below, so the component is built once even when threads race.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseActivity2() {
        // Injection runs once, as soon as the activity's context is available.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                // The flag is set before injecting, so a second context callback skips it.
                injected = true;
                ((UrlActivityInjector) generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}

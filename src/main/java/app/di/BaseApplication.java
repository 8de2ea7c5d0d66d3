package app.di;

import com.pridavo.app.StardustApplication;

public abstract class BaseApplication extends R0.b_2 implements za.b_2 {
    /**
     * Once true, it never goes back to false, so injection runs at most once per instance.
     */
    public boolean initialized = false;
    public final wa.d_2 componentHolder = new wa.d_2(new wa.e_2() {
    });

    @Override
    public final Object b() {
        return componentHolder.b();
    }

    @Override
    public void onCreate() {
        // inject the application once, before the base onCreate runs
        if (!initialized) {
            // The flag is set before initialize runs, so a re-entrant onCreate cannot inject
            // twice.
            initialized = true;
            ((AppInitializer) componentHolder.b()).initialize((StardustApplication) this);
        }
        super.onCreate();
    }
}

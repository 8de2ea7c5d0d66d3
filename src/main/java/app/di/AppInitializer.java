/*
 * Callback that injects the StardustApplication, run once from BaseApplication.onCreate.
 */
package app.di;

import com.pridavo.app.StardustApplication;

public interface AppInitializer {
    void initialize(StardustApplication application);
}

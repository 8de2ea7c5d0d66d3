/*
 * Activity-retained component that gives out one lazily created retained lifecycle and builds
 * activity components from the shared AppComponent2 module and itself.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AppComponent extends BaseComponent {
    public final Provider<ActivityRetainedLifecycle> cacheProvider;
    public final AppComponent self = this;
    public final AppComponent2 module;

    public AppComponent(AppComponent2 module) {
        this.module = module;
        // DoubleCheck makes the first get() build a RetainedLifecycleImpl, and later calls return
        // that same instance.
        this.cacheProvider = DoubleCheck.provider(new NewInstanceProvider<ActivityRetainedLifecycle>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return cacheProvider.get();
    }

    @Override
    public final ComponentPair activityComponentBuilder() {
        return new ComponentPair(module, self);
    }

    /**
     * Returns a new RetainedLifecycleImpl on each get(); the unchecked cast assumes T is a
     * supertype of it.
     */
    public static final class NewInstanceProvider<T> implements Provider<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}

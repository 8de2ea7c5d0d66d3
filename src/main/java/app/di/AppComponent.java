package app.di;

public final class AppComponent extends BaseComponent {
    public final Aa.d_2<qa.a_2> cacheProvider;
    /**
     * self always equals this; b() hands it out together with the module.
     */
    public final AppComponent self = this;
    public final AppComponent2 module;

    public AppComponent(AppComponent2 module) {
        this.module = module;
        this.cacheProvider = Aa.a_2.a(new NewInstanceProvider<qa.a_2>());
    }

    @Override
    public final qa.a_2 a() {
        return cacheProvider.get();
    }

    @Override
    public final ComponentPair b() {
        // Each call builds a new pair from the module passed in at construction.
        return new ComponentPair(module, self);
    }

    public static final class NewInstanceProvider<T> implements Aa.d_2<T> {
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each get() makes a new instance; the unchecked cast relies on T fitting it.
            return (T) new va.d_2();
        }
    }
}

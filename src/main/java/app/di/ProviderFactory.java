package app.di;

public final class ProviderFactory {
    @SuppressWarnings("unchecked")
    public static Aa.d_2 create(AppComponent2 module, int id) {
        // Each call wraps a new provider built from the module and id.
        return Aa.a_2.a(new AppComponent2.SwitchingProvider<>(module, id));
    }
}

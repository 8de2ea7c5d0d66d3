/*
 * Wraps an AppComponent2.SwitchingProvider for the given id in DoubleCheck, so the first get()
 * result is reused.
 */
package app.di;

public final class ProviderFactory {
    @SuppressWarnings("unchecked")
    public static dagger.internal.Provider create(AppComponent2 module, int id) {
        return dagger.internal.DoubleCheck.provider(new AppComponent2.SwitchingProvider<>(module, id));
    }
}

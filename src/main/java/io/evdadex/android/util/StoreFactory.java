/*
 * Creates a new EvdadexComponents on each get call and needs no dependencies; InstanceHolder
 * exposes one shared instance of the factory.
 */
package io.evdadex.android.util;

public final class StoreFactory implements dagger.internal.Provider {
  @Override
  public final Object get() {
    return new EvdadexComponents();
  }

  public static final class InstanceHolder {
    public static final StoreFactory INSTANCE = new StoreFactory();
  }
}

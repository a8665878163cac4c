/*
 * Supplies the application Context from MainModule to the injection graph and refuses null.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the application Context; the component wraps it in DoubleCheck, so the module is
 * asked only once.
 */
public final class MainModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final MainModule module;

  public MainModule_ProvideApplicationContextFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from provideApplicationContext fails here with a NullPointerException carrying this
    // message, instead of reaching an injected field.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MainModule module) {
    return new MainModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get() applies.
   */
  public static Context proxyProvideApplicationContext(MainModule instance) {
    return instance.provideApplicationContext();
  }
}

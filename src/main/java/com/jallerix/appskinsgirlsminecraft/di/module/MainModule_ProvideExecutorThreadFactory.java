/*
 * Supplies the Scheduler named executor_thread by calling MainModule.provideExecutorThread on each
 * get and rejecting a null result with NullPointerException. The static proxy calls the module
 * method directly on a given module.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainModule_ProvideExecutorThreadFactory implements Factory<Scheduler> {
  private final MainModule module;

  public MainModule_ProvideExecutorThreadFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.provideExecutorThread(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(MainModule module) {
    return new MainModule_ProvideExecutorThreadFactory(module);
  }

  public static Scheduler proxyProvideExecutorThread(MainModule instance) {
    return instance.provideExecutorThread();
  }
}

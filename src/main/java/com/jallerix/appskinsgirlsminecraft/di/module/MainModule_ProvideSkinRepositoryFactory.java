/*
 * Resolves RepositorySkin for Dagger. It routes a SkinsRepositorySkin from its provider through
 * MainModule.provideSkinRepository, and the static proxy calls that module method directly with a
 * given instance.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSkinRepositoryFactory implements Factory<RepositorySkin> {
  private final MainModule module;

  private final Provider<SkinsRepositorySkin> repositorySkinProvider;

  public MainModule_ProvideSkinRepositoryFactory(
      MainModule module,
      Provider<SkinsRepositorySkin> repositorySkinProvider) {
    assert module != null;
    this.module = module;
    assert repositorySkinProvider != null;
    this.repositorySkinProvider = repositorySkinProvider;
  }

  @Override
  public RepositorySkin get() {
    // Each call asks the provider and the module afresh without caching. A null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideSkinRepository(repositorySkinProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositorySkin> create(
      MainModule module,
      Provider<SkinsRepositorySkin> repositorySkinProvider) {
    return new MainModule_ProvideSkinRepositoryFactory(module, repositorySkinProvider);
  }

  public static RepositorySkin proxyProvideSkinRepository(
      MainModule instance, SkinsRepositorySkin repositorySkin) {
    return instance.provideSkinRepository(repositorySkin);
  }
}

/*
 * Resolves RepositoryLike for Dagger. It routes a LikesRepositoryLike from its provider through
 * MainModule.provideLikeRepository, and the static proxy calls that module method directly with a
 * given instance.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikesRepositoryLike;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideLikeRepositoryFactory implements Factory<RepositoryLike> {
  private final MainModule module;

  private final Provider<LikesRepositoryLike> repositoryLikeProvider;

  public MainModule_ProvideLikeRepositoryFactory(
      MainModule module,
      Provider<LikesRepositoryLike> repositoryLikeProvider) {
    assert module != null;
    this.module = module;
    assert repositoryLikeProvider != null;
    this.repositoryLikeProvider = repositoryLikeProvider;
  }

  @Override
  public RepositoryLike get() {
    // Each call asks the provider and the module afresh without caching. A null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLikeRepository(repositoryLikeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryLike> create(
      MainModule module,
      Provider<LikesRepositoryLike> repositoryLikeProvider) {
    return new MainModule_ProvideLikeRepositoryFactory(module, repositoryLikeProvider);
  }

  public static RepositoryLike proxyProvideLikeRepository(
      MainModule instance, LikesRepositoryLike repositoryLike) {
    return instance.provideLikeRepository(repositoryLike);
  }
}

/*
 * Dagger factory for GetUserLikeBySkin: it keeps providers for the two named schedulers and the
 * repository. get builds a new instance and passes it through the members injector before
 * returning it. Nothing is cached here, so repeated get calls yield distinct objects.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserLikeBySkin_Factory implements Factory<GetUserLikeBySkin> {
  private final MembersInjector<GetUserLikeBySkin> getUserLikeBySkinMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryLike> repositoryLikeProvider;

  public GetUserLikeBySkin_Factory(
      MembersInjector<GetUserLikeBySkin> getUserLikeBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert getUserLikeBySkinMembersInjector != null;
    this.getUserLikeBySkinMembersInjector = getUserLikeBySkinMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryLikeProvider != null;
    this.repositoryLikeProvider = repositoryLikeProvider;
  }

  @Override
  public GetUserLikeBySkin get() {
    // Providers are resolved on every get call, in constructor parameter order. Both Scheduler
    // providers share a type, so only their position keeps the executor and UI schedulers apart.
    return MembersInjectors.injectMembers(
        getUserLikeBySkinMembersInjector,
        new GetUserLikeBySkin(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryLikeProvider.get()));
  }

  /**
   * Does the same as the constructor, but the result is typed as Factory.
   */
  public static Factory<GetUserLikeBySkin> create(
      MembersInjector<GetUserLikeBySkin> getUserLikeBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    return new GetUserLikeBySkin_Factory(
        getUserLikeBySkinMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryLikeProvider);
  }
}

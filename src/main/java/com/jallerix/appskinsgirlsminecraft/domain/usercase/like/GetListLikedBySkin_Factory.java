/*
 * Provides GetListLikedBySkin for Dagger injection, holding a members injector and one provider
 * per constructor dependency. get constructs a fresh use case on every call and then applies
 * member injection, so separate calls yield separate instances, each with its own skin field.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetListLikedBySkin_Factory implements Factory<GetListLikedBySkin> {
  private final MembersInjector<GetListLikedBySkin> getListLikedBySkinMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryLike> repositoryLikeProvider;

  public GetListLikedBySkin_Factory(
      MembersInjector<GetListLikedBySkin> getListLikedBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    // Java assert statements, active only under the -ea flag; with assertions off, null providers
    // are accepted here.
    assert getListLikedBySkinMembersInjector != null;
    this.getListLikedBySkinMembersInjector = getListLikedBySkinMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryLikeProvider != null;
    this.repositoryLikeProvider = repositoryLikeProvider;
  }

  @Override
  public GetListLikedBySkin get() {
    // Provider order matches the constructor: executor scheduler, UI scheduler, repository.
    // Swapping the two Scheduler providers would still compile, because they share a type.
    return MembersInjectors.injectMembers(
        getListLikedBySkinMembersInjector,
        new GetListLikedBySkin(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryLikeProvider.get()));
  }

  /**
   * Static helper that wraps the constructor and returns the Factory interface type.
   */
  public static Factory<GetListLikedBySkin> create(
      MembersInjector<GetListLikedBySkin> getListLikedBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    return new GetListLikedBySkin_Factory(
        getListLikedBySkinMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryLikeProvider);
  }
}

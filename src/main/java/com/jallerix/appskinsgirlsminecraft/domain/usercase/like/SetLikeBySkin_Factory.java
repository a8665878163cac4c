/*
 * Creates SetLikeBySkin objects for dependency injection: each get pulls the executor scheduler,
 * UI scheduler and repository from their providers, constructs the use case, and runs the members
 * injector on it. The static create method and the public constructor build the same factory.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetLikeBySkin_Factory implements Factory<SetLikeBySkin> {
  /**
   * Applied in get after construction; carries any field or method injection for SetLikeBySkin.
   */
  private final MembersInjector<SetLikeBySkin> setLikeBySkinMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryLike> repositoryLikeProvider;

  public SetLikeBySkin_Factory(
      MembersInjector<SetLikeBySkin> setLikeBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get.
    assert setLikeBySkinMembersInjector != null;
    this.setLikeBySkinMembersInjector = setLikeBySkinMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryLikeProvider != null;
    this.repositoryLikeProvider = repositoryLikeProvider;
  }

  @Override
  public SetLikeBySkin get() {
    // Each call creates a new SetLikeBySkin, so the skin stored by setSkinId is not shared between
    // instances obtained separately.
    return MembersInjectors.injectMembers(
        setLikeBySkinMembersInjector,
        new SetLikeBySkin(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryLikeProvider.get()));
  }

  public static Factory<SetLikeBySkin> create(
      MembersInjector<SetLikeBySkin> setLikeBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    return new SetLikeBySkin_Factory(
        setLikeBySkinMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryLikeProvider);
  }
}

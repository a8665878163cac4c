/*
 * Supplies DeleteUserLikeBySkin instances for Dagger injection: get builds a new use case from
 * three providers, then runs the members injector on it. Each get call asks every provider again,
 * so whether the schedulers or the repository are shared depends on how those providers are bound.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteUserLikeBySkin_Factory implements Factory<DeleteUserLikeBySkin> {
  private final MembersInjector<DeleteUserLikeBySkin> deleteUserLikeBySkinMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryLike> repositoryLikeProvider;

  public DeleteUserLikeBySkin_Factory(
      MembersInjector<DeleteUserLikeBySkin> deleteUserLikeBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored here and throws a NullPointerException later, in get.
    assert deleteUserLikeBySkinMembersInjector != null;
    this.deleteUserLikeBySkinMembersInjector = deleteUserLikeBySkinMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryLikeProvider != null;
    this.repositoryLikeProvider = repositoryLikeProvider;
  }

  @Override
  public DeleteUserLikeBySkin get() {
    // Constructor injection happens first and member injection second, so any injected members are
    // set on an already-constructed object, which is then returned.
    return MembersInjectors.injectMembers(
        deleteUserLikeBySkinMembersInjector,
        new DeleteUserLikeBySkin(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryLikeProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor, but returns the result as
   * the Factory interface.
   */
  public static Factory<DeleteUserLikeBySkin> create(
      MembersInjector<DeleteUserLikeBySkin> deleteUserLikeBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryLike> repositoryLikeProvider) {
    return new DeleteUserLikeBySkin_Factory(
        deleteUserLikeBySkinMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryLikeProvider);
  }
}

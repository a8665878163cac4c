/*
 * Builds GetFollowersByUser instances for Dagger. Each get call fetches the two schedulers and the
 * repository from providers, constructs a new use case, and applies member injection to it before
 * returning it. Because nothing is cached, every caller gets its own object and its own stored
 * user.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetFollowersByUser_Factory implements Factory<GetFollowersByUser> {
  private final MembersInjector<GetFollowersByUser> getFollowersByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryUser> repositoryUserProvider;

  public GetFollowersByUser_Factory(
      MembersInjector<GetFollowersByUser> getFollowersByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    // Runs only when JVM assertions are enabled; otherwise no null check guards these arguments.
    assert getFollowersByUserMembersInjector != null;
    this.getFollowersByUserMembersInjector = getFollowersByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public GetFollowersByUser get() {
    // Provider values are taken in constructor order (executor scheduler, UI scheduler,
    // repository) each time get runs.
    return MembersInjectors.injectMembers(
        getFollowersByUserMembersInjector,
        new GetFollowersByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
  }

  /**
   * Static shorthand for the constructor, typed as the Factory interface.
   */
  public static Factory<GetFollowersByUser> create(
      MembersInjector<GetFollowersByUser> getFollowersByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    return new GetFollowersByUser_Factory(
        getFollowersByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryUserProvider);
  }
}

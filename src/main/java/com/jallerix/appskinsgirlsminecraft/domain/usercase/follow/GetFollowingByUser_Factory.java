/*
 * Builds GetFollowingByUser instances for Dagger. Every get call asks each of the three providers
 * for a value, constructs a new use case from them, and runs member injection on it before handing
 * it out. No instance is reused, so each use case keeps its own stored user.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetFollowingByUser_Factory implements Factory<GetFollowingByUser> {
  private final MembersInjector<GetFollowingByUser> getFollowingByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryUser> repositoryUserProvider;

  public GetFollowingByUser_Factory(
      MembersInjector<GetFollowingByUser> getFollowingByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    // Checked only with JVM assertions on; without them a null argument is stored unchecked.
    assert getFollowingByUserMembersInjector != null;
    this.getFollowingByUserMembersInjector = getFollowingByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public GetFollowingByUser get() {
    // Providers are read in constructor parameter order: executor scheduler, UI scheduler,
    // repository.
    return MembersInjectors.injectMembers(
        getFollowingByUserMembersInjector,
        new GetFollowingByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
  }

  /**
   * Static convenience that wraps the constructor and returns the result as a Factory.
   */
  public static Factory<GetFollowingByUser> create(
      MembersInjector<GetFollowingByUser> getFollowingByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    return new GetFollowingByUser_Factory(
        getFollowingByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryUserProvider);
  }
}

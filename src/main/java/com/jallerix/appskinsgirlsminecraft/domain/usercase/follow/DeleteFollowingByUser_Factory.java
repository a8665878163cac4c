/*
 * Builds DeleteFollowingByUser instances for Dagger. On every get it takes one value from each of
 * its three providers, constructs a new use case from them, and passes that object through member
 * injection before returning it. No instance is kept, so two get calls never share the follow
 * stored on a use case.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DeleteFollowingByUser_Factory implements Factory<DeleteFollowingByUser> {
  private final MembersInjector<DeleteFollowingByUser> deleteFollowingByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryUser> repositoryUserProvider;

  public DeleteFollowingByUser_Factory(
      MembersInjector<DeleteFollowingByUser> deleteFollowingByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    // These checks fire only with JVM assertions enabled; without them, null arguments are kept as
    // given.
    assert deleteFollowingByUserMembersInjector != null;
    this.deleteFollowingByUserMembersInjector = deleteFollowingByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public DeleteFollowingByUser get() {
    // The providers are queried in constructor order (executor scheduler, UI scheduler,
    // repository), and member injection runs after construction, never before.
    return MembersInjectors.injectMembers(
        deleteFollowingByUserMembersInjector,
        new DeleteFollowingByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
  }

  /**
   * Static convenience that forwards its four arguments to the constructor and exposes the result
   * as a Factory.
   */
  public static Factory<DeleteFollowingByUser> create(
      MembersInjector<DeleteFollowingByUser> deleteFollowingByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    return new DeleteFollowingByUser_Factory(
        deleteFollowingByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryUserProvider);
  }
}

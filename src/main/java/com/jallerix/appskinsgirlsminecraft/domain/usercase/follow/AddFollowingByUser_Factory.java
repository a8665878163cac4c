/*
 * Builds AddFollowingByUser instances for Dagger. Each get call pulls a background scheduler, a UI
 * scheduler and the repository from its providers, constructs a fresh use case, then runs member
 * injection on it before returning it. Nothing is cached, so each get yields a separate object
 * with its own stored follow.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.follow;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddFollowingByUser_Factory implements Factory<AddFollowingByUser> {
  private final MembersInjector<AddFollowingByUser> addFollowingByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryUser> repositoryUserProvider;

  public AddFollowingByUser_Factory(
      MembersInjector<AddFollowingByUser> addFollowingByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    // Java assert statements run only when assertions are enabled in the JVM; otherwise a null
    // argument is stored unchecked.
    assert addFollowingByUserMembersInjector != null;
    this.addFollowingByUserMembersInjector = addFollowingByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public AddFollowingByUser get() {
    // Provider values are fetched in the constructor's parameter order (executor scheduler, UI
    // scheduler, repository), and the instance returned is the one member injection was applied
    // to.
    return MembersInjectors.injectMembers(
        addFollowingByUserMembersInjector,
        new AddFollowingByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
  }

  /**
   * Static shorthand that calls the constructor with the same four arguments and returns the
   * result typed as the Factory interface.
   */
  public static Factory<AddFollowingByUser> create(
      MembersInjector<AddFollowingByUser> addFollowingByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    return new AddFollowingByUser_Factory(
        addFollowingByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryUserProvider);
  }
}

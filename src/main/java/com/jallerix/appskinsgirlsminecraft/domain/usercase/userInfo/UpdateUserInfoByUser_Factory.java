/*
 * Builds UpdateUserInfoByUser objects for Dagger. It holds a members injector and providers for
 * the executor Scheduler, the UI Scheduler and RepositoryUser. On each get() call it reads each
 * provider once and constructs the use case in that argument order. It then applies member
 * injection and returns the object. create() wraps the constructor and exposes the result only as
 * a Factory.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateUserInfoByUser_Factory implements Factory<UpdateUserInfoByUser> {
  private final MembersInjector<UpdateUserInfoByUser> updateUserInfoByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryUser> repositoryUserProvider;

  public UpdateUserInfoByUser_Factory(
      MembersInjector<UpdateUserInfoByUser> updateUserInfoByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    // These checks apply only when Java assertions are enabled. Otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert updateUserInfoByUserMembersInjector != null;
    this.updateUserInfoByUserMembersInjector = updateUserInfoByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public UpdateUserInfoByUser get() {
    // A fresh use case is built on every call, so separate callers do not share the UserEntity set
    // through setUserInfo. The members injector runs only after the constructor has finished.
    return MembersInjectors.injectMembers(
        updateUserInfoByUserMembersInjector,
        new UpdateUserInfoByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
  }

  /**
   * Static creator with the same parameter order as the constructor. It returns the
   * Factory<UpdateUserInfoByUser> interface.
   */
  public static Factory<UpdateUserInfoByUser> create(
      MembersInjector<UpdateUserInfoByUser> updateUserInfoByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    return new UpdateUserInfoByUser_Factory(
        updateUserInfoByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryUserProvider);
  }
}

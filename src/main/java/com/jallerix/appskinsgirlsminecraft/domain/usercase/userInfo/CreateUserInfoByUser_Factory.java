/*
 * Supplies CreateUserInfoByUser objects to Dagger. The constructor stores a members injector and
 * three providers. Each get() call builds a fresh use case from one value of each provider, in
 * executor, UI, repository order. It then runs the members injector on that object. create() is a
 * static shortcut with identical parameters that returns the result as a plain Factory.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateUserInfoByUser_Factory implements Factory<CreateUserInfoByUser> {
  private final MembersInjector<CreateUserInfoByUser> createUserInfoByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryUser> repositoryUserProvider;

  public CreateUserInfoByUser_Factory(
      MembersInjector<CreateUserInfoByUser> createUserInfoByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    // These null guards take effect only with Java assertions on. Without them, a missing provider
    // surfaces as a failure the first time get() runs.
    assert createUserInfoByUserMembersInjector != null;
    this.createUserInfoByUserMembersInjector = createUserInfoByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public CreateUserInfoByUser get() {
    // Nothing is cached, so two get() calls give two objects that do not share a stored
    // UserEntity. Field and method injection happen only after the constructor returns.
    return MembersInjectors.injectMembers(
        createUserInfoByUserMembersInjector,
        new CreateUserInfoByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
  }

  /**
   * Callers receive the Factory<CreateUserInfoByUser> interface, not the concrete class.
   */
  public static Factory<CreateUserInfoByUser> create(
      MembersInjector<CreateUserInfoByUser> createUserInfoByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryUser> repositoryUserProvider) {
    return new CreateUserInfoByUser_Factory(
        createUserInfoByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryUserProvider);
  }
}

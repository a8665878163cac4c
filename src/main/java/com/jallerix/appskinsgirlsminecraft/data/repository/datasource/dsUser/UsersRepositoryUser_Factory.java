package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRepositoryUser_Factory implements Factory<UsersRepositoryUser> {
  private final Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

  public UsersRepositoryUser_Factory(Provider<UserDataSourceFactory> userDataSourceFactoryProvider) {
    // The check runs only with assertions enabled.
    assert userDataSourceFactoryProvider != null;
    this.userDataSourceFactoryProvider = userDataSourceFactoryProvider;
  }

  @Override
  public UsersRepositoryUser get() {
    return new UsersRepositoryUser(userDataSourceFactoryProvider.get());
  }

  public static Factory<UsersRepositoryUser> create(
      Provider<UserDataSourceFactory> userDataSourceFactoryProvider) {
    return new UsersRepositoryUser_Factory(userDataSourceFactoryProvider);
  }
}

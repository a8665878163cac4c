/*
 * Gives Dagger a way to build UsersRepositoryUser: each get() fetches a UserDataSourceFactory from
 * the provider and constructs a new repository with it, so single-instance behavior must come from
 * the caller's scoping.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRepositoryUser_Factory implements Factory<UsersRepositoryUser> {
  private final Provider<UserDataSourceFactory> dataSourceFactoryProvider;

  public UsersRepositoryUser_Factory(Provider<UserDataSourceFactory> dataSourceFactoryProvider) {
    assert dataSourceFactoryProvider != null;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public UsersRepositoryUser get() {
    // A fresh repository, and with it a fresh createDataSource call, on every get().
    return new UsersRepositoryUser(dataSourceFactoryProvider.get());
  }

  public static Factory<UsersRepositoryUser> create(
      Provider<UserDataSourceFactory> dataSourceFactoryProvider) {
    return new UsersRepositoryUser_Factory(dataSourceFactoryProvider);
  }
}

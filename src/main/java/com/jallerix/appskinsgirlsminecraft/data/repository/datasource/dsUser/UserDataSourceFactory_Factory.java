/*
 * Supplies UserDataSourceFactory instances to Dagger: each get() call builds a new one from the
 * Context the provider returns at that moment.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataSourceFactory_Factory implements Factory<UserDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public UserDataSourceFactory_Factory(Provider<Context> contextProvider) {
    // Runs only when JVM assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataSourceFactory get() {
    return new UserDataSourceFactory(contextProvider.get());
  }

  public static Factory<UserDataSourceFactory> create(Provider<Context> contextProvider) {
    return new UserDataSourceFactory_Factory(contextProvider);
  }
}

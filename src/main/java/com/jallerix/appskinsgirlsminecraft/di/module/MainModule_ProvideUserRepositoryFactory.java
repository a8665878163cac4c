/*
 * Supplies a RepositoryUser by taking a UsersRepositoryUser from its provider and passing it to
 * MainModule.provideUserRepository on each get call. A null result throws an exception instead of
 * being returned.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UsersRepositoryUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideUserRepositoryFactory implements Factory<RepositoryUser> {
  private final MainModule module;

  private final Provider<UsersRepositoryUser> repositoryUserProvider;

  public MainModule_ProvideUserRepositoryFactory(
      MainModule module, Provider<UsersRepositoryUser> repositoryUserProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as is.
    assert module != null;
    this.module = module;
    assert repositoryUserProvider != null;
    this.repositoryUserProvider = repositoryUserProvider;
  }

  @Override
  public RepositoryUser get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(repositoryUserProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryUser> create(
      MainModule module, Provider<UsersRepositoryUser> repositoryUserProvider) {
    return new MainModule_ProvideUserRepositoryFactory(module, repositoryUserProvider);
  }

  /** Proxies {@link MainModule#provideUserRepository(UsersRepositoryUser )}. */
  public static RepositoryUser proxyProvideUserRepository(
      MainModule instance, UsersRepositoryUser repositoryUser) {
    // Calls the module method directly with a UsersRepositoryUser that already exists. This
    // bypasses both the provider and the null check that get performs.
    return instance.provideUserRepository(repositoryUser);
  }
}

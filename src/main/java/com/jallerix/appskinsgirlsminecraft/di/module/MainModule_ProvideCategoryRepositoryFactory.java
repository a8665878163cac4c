/*
 * Resolves RepositoryCategory for Dagger. get pulls a CategorysRepositoryCategory from its
 * provider, passes it through MainModule.provideCategoryRepository, and rejects a null result.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryCategory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategorysRepositoryCategory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideCategoryRepositoryFactory implements Factory<RepositoryCategory> {
  private final MainModule module;

  private final Provider<CategorysRepositoryCategory> repositoryCategoryProvider;

  public MainModule_ProvideCategoryRepositoryFactory(
      MainModule module,
      Provider<CategorysRepositoryCategory> repositoryCategoryProvider) {
    // Assertions are checked only under the -ea flag. Otherwise a null argument fails later, as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;
    assert repositoryCategoryProvider != null;
    this.repositoryCategoryProvider = repositoryCategoryProvider;
  }

  @Override
  public RepositoryCategory get() {
    // Each call repeats the provider lookup, so any sharing of one instance comes from whoever
    // wraps this factory.
    return Preconditions.checkNotNull(
        module.provideCategoryRepository(repositoryCategoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryCategory> create(
      MainModule module,
      Provider<CategorysRepositoryCategory> repositoryCategoryProvider) {
    return new MainModule_ProvideCategoryRepositoryFactory(module, repositoryCategoryProvider);
  }

  /**
   * Calls the module method directly with an implementation the caller already holds, skipping
   * both the provider and the null check.
   */
  public static RepositoryCategory proxyProvideCategoryRepository(
      MainModule instance, CategorysRepositoryCategory repositoryCategory) {
    return instance.provideCategoryRepository(repositoryCategory);
  }
}

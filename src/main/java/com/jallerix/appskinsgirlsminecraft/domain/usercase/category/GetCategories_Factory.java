/*
 * Creates GetCategories for the injection graph. get pulls the executor scheduler, the UI
 * scheduler and a CategorysRepositoryCategory from their providers in that order, builds a new
 * GetCategories, then applies the members injector to it. No instance is kept, so each get yields
 * a new object and asks every provider again.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.category;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategorysRepositoryCategory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCategories_Factory implements Factory<GetCategories> {
  private final MembersInjector<GetCategories> getCategoriesMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * Typed as CategorysRepositoryCategory because that is the constructor's parameter type, not the
   * field type that GetCategories stores.
   */
  private final Provider<CategorysRepositoryCategory> repositoryCategoryProvider;

  public GetCategories_Factory(
      MembersInjector<GetCategories> getCategoriesMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<CategorysRepositoryCategory> repositoryCategoryProvider) {
    // These checks run only when assertions are enabled. Without them, null providers are stored
    // and throw a NullPointerException on the first get.
    assert getCategoriesMembersInjector != null;
    this.getCategoriesMembersInjector = getCategoriesMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryCategoryProvider != null;
    this.repositoryCategoryProvider = repositoryCategoryProvider;
  }

  @Override
  public GetCategories get() {
    return MembersInjectors.injectMembers(
        getCategoriesMembersInjector,
        new GetCategories(
            executorThreadProvider.get(), uiThreadProvider.get(), repositoryCategoryProvider.get()));
  }

  /**
   * Static construction path taking the same four arguments. No provider is called here.
   */
  public static Factory<GetCategories> create(
      MembersInjector<GetCategories> getCategoriesMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<CategorysRepositoryCategory> repositoryCategoryProvider) {
    return new GetCategories_Factory(
        getCategoriesMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryCategoryProvider);
  }
}

/*
 * Builds CategoryPresenter instances for Dagger. get() takes a GetCategories from its provider,
 * calls the constructor, then runs the members injector on the new object before returning it. The
 * static create method wraps the same two arguments. Every get() call makes a new presenter and
 * asks the provider again, so whether the use case is shared depends on the provider passed in.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.category.GetCategories;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

  private final Provider<GetCategories> getCategoriesProvider;

  public CategoryPresenter_Factory(
      MembersInjector<CategoryPresenter> categoryPresenterMembersInjector,
      Provider<GetCategories> getCategoriesProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // unchecked.
    assert categoryPresenterMembersInjector != null;
    this.categoryPresenterMembersInjector = categoryPresenterMembersInjector;
    assert getCategoriesProvider != null;
    this.getCategoriesProvider = getCategoriesProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Constructor injection happens first, then field or method injection through the members
    // injector, which returns the same instance.
    return MembersInjectors.injectMembers(
        categoryPresenterMembersInjector, new CategoryPresenter(getCategoriesProvider.get()));
  }

  public static Factory<CategoryPresenter> create(
      MembersInjector<CategoryPresenter> categoryPresenterMembersInjector,
      Provider<GetCategories> getCategoriesProvider) {
    return new CategoryPresenter_Factory(categoryPresenterMembersInjector, getCategoriesProvider);
  }
}

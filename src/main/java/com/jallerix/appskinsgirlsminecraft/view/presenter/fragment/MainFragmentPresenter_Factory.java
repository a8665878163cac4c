/*
 * Creates MainFragmentPresenter objects. get() asks each of its two providers for a use case and
 * passes them in constructor order, GetCategories first and then GetSkinsBySearch. It then hands
 * the new presenter to the members injector, which returns it. Every get() call yields a new
 * presenter, and whether the use cases are shared depends on the providers given. create is a
 * static wrapper around the constructor with the same argument order.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.category.GetCategories;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsBySearch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final MembersInjector<MainFragmentPresenter> mainFragmentPresenterMembersInjector;

  private final Provider<GetCategories> getCategoriesProvider;

  private final Provider<GetSkinsBySearch> getSkinsBySearchProvider;

  public MainFragmentPresenter_Factory(
      MembersInjector<MainFragmentPresenter> mainFragmentPresenterMembersInjector,
      Provider<GetCategories> getCategoriesProvider,
      Provider<GetSkinsBySearch> getSkinsBySearchProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert mainFragmentPresenterMembersInjector != null;
    this.mainFragmentPresenterMembersInjector = mainFragmentPresenterMembersInjector;
    assert getCategoriesProvider != null;
    this.getCategoriesProvider = getCategoriesProvider;
    assert getSkinsBySearchProvider != null;
    this.getSkinsBySearchProvider = getSkinsBySearchProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    // Argument order must match the presenter constructor. Swapping the two providers would not
    // compile, because their types differ.
    return MembersInjectors.injectMembers(
        mainFragmentPresenterMembersInjector,
        new MainFragmentPresenter(
            getCategoriesProvider.get(), getSkinsBySearchProvider.get()));
  }

  public static Factory<MainFragmentPresenter> create(
      MembersInjector<MainFragmentPresenter> mainFragmentPresenterMembersInjector,
      Provider<GetCategories> getCategoriesProvider,
      Provider<GetSkinsBySearch> getSkinsBySearchProvider) {
    return new MainFragmentPresenter_Factory(
        mainFragmentPresenterMembersInjector,
        getCategoriesProvider,
        getSkinsBySearchProvider);
  }
}

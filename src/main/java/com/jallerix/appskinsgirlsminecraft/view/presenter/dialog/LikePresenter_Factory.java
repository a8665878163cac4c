/*
 * Dagger factory for LikePresenter: it keeps a members injector and a provider for the like-list
 * use case, and each get call takes a use case from the provider, builds a new presenter with it
 * and runs the members injector before returning it.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetListLikedBySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikePresenter_Factory implements Factory<LikePresenter> {
  private final MembersInjector<LikePresenter> likePresenterMembersInjector;

  private final Provider<GetListLikedBySkin> getListLikedBySkinProvider;

  public LikePresenter_Factory(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<GetListLikedBySkin> getListLikedBySkinProvider) {
    // These asserts reject null arguments only when assertions are enabled; otherwise nulls are
    // stored as passed.
    assert likePresenterMembersInjector != null;
    this.likePresenterMembersInjector = likePresenterMembersInjector;
    assert getListLikedBySkinProvider != null;
    this.getListLikedBySkinProvider = getListLikedBySkinProvider;
  }

  @Override
  public LikePresenter get() {
    return MembersInjectors.injectMembers(
        likePresenterMembersInjector, new LikePresenter(getListLikedBySkinProvider.get()));
  }

  public static Factory<LikePresenter> create(
      MembersInjector<LikePresenter> likePresenterMembersInjector,
      Provider<GetListLikedBySkin> getListLikedBySkinProvider) {
    return new LikePresenter_Factory(likePresenterMembersInjector, getListLikedBySkinProvider);
  }
}

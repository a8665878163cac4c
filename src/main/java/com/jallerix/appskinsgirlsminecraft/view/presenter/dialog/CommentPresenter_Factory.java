/*
 * Dagger factory for CommentPresenter. It holds a members injector and providers for the two
 * comment use cases. Each get call asks both providers for an instance, constructs a new presenter
 * with them in get-then-set order, and runs the members injector on it. create is a static wrapper
 * around the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.GetCommentBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.SetCommentBySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> commentPresenterMembersInjector;

  private final Provider<GetCommentBySkin> getCommentBySkinProvider;

  private final Provider<SetCommentBySkin> setCommentBySkinProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<GetCommentBySkin> getCommentBySkinProvider,
      Provider<SetCommentBySkin> setCommentBySkinProvider) {
    // Each assert guards one dependency and only runs when assertions are enabled, so with them
    // off null providers are stored without complaint.
    assert commentPresenterMembersInjector != null;
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
    assert getCommentBySkinProvider != null;
    this.getCommentBySkinProvider = getCommentBySkinProvider;
    assert setCommentBySkinProvider != null;
    this.setCommentBySkinProvider = setCommentBySkinProvider;
  }

  @Override
  public CommentPresenter get() {
    // The argument order must match the constructor: the get provider first, then the set
    // provider.
    return MembersInjectors.injectMembers(
        commentPresenterMembersInjector,
        new CommentPresenter(getCommentBySkinProvider.get(), setCommentBySkinProvider.get()));
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<GetCommentBySkin> getCommentBySkinProvider,
      Provider<SetCommentBySkin> setCommentBySkinProvider) {
    return new CommentPresenter_Factory(
        commentPresenterMembersInjector, getCommentBySkinProvider, setCommentBySkinProvider);
  }
}

/*
 * Fills the presenter field of a CommentDialog from a Provider, whose scope decides whether each
 * dialog gets a new or shared presenter. Injection must happen before any code reads presenter.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.comment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentDialog_MembersInjector implements MembersInjector<CommentDialog> {
  private final Provider<CommentPresenter> presenterProvider;

  public CommentDialog_MembersInjector(Provider<CommentPresenter> presenterProvider) {  
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommentDialog> create(Provider<CommentPresenter> presenterProvider) {
      return new CommentDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommentDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, it does no null check on instance, so a null one fails with
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(CommentDialog instance, Provider<CommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

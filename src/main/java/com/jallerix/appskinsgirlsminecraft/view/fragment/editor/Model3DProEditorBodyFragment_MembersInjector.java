/*
 * Dagger members injector that sets the presenter field of a Model3DProEditorBodyFragment from a
 * Provider. injectMembers rejects a null instance and then assigns presenterProvider.get(). The
 * static injectPresenter makes the same assignment with a caller-supplied provider and without the
 * explicit null check. Each injection calls get() again, so the provider's binding decides whether
 * fragments share a presenter.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment.editor;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.HeadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Model3DProEditorBodyFragment_MembersInjector implements MembersInjector<Model3DProEditorBodyFragment> {
  private final Provider<HeadPresenter> presenterProvider;

  public Model3DProEditorBodyFragment_MembersInjector(Provider<HeadPresenter> presenterProvider) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails with NullPointerException at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Model3DProEditorBodyFragment> create(Provider<HeadPresenter> presenterProvider) {
    return new Model3DProEditorBodyFragment_MembersInjector(
        presenterProvider);
  }

  @Override
  public void injectMembers(Model3DProEditorBodyFragment instance) {
    // This gives a descriptive message instead of the bare NullPointerException that the field
    // write would raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * A null instance here fails on the field write itself, with no custom message.
   */
  public static void injectPresenter(Model3DProEditorBodyFragment instance, Provider<HeadPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

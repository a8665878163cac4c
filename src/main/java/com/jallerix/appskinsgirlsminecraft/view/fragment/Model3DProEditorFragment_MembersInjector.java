/*
 * Sets the fragment's presenter and skinShowPresenter fields from two providers, either both
 * together through injectMembers or one at a time through the static helpers.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DProEditorPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Model3DProEditorFragment_MembersInjector implements MembersInjector<Model3DProEditorFragment> {
    private final Provider<Model3DProEditorPresenter> presenterProvider;
    private final Provider<SkinShowPresenter> skinShowPresenterProvider;

    /**
     * The null checks are Java asserts, so they run only when assertions are enabled; otherwise a
     * null provider fails later, in injectMembers.
     */
    public Model3DProEditorFragment_MembersInjector(Provider<Model3DProEditorPresenter> presenterProvider, Provider<SkinShowPresenter> skinShowPresenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert skinShowPresenterProvider != null;
        this.skinShowPresenterProvider = skinShowPresenterProvider;
    }

    public static MembersInjector<Model3DProEditorFragment> create(Provider<Model3DProEditorPresenter> presenterProvider, Provider<SkinShowPresenter> skinShowPresenterProvider) {
        return new Model3DProEditorFragment_MembersInjector(presenterProvider, skinShowPresenterProvider);
    }

    @Override
    public void injectMembers(Model3DProEditorFragment instance) {
        // A null fragment is rejected up front, so the error names the cause instead of failing on
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether two fragments share one presenter depends
        // on the provider's scope.
        instance.presenter = presenterProvider.get();
        instance.skinShowPresenter = skinShowPresenterProvider.get();
    }

  /**
   * Sets only the presenter field and leaves skinShowPresenter untouched.
   */
  public static void injectPresenter(Model3DProEditorFragment instance, Provider<Model3DProEditorPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSkinShowPresenter(Model3DProEditorFragment instance, Provider<SkinShowPresenter> skinShowPresenterProvider) {
    instance.skinShowPresenter = skinShowPresenterProvider.get();
  }
}

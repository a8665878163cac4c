/*
 * Supplies Model3DPresenter objects. get() asks each of the five providers for a use case, calls
 * the presenter constructor with them, then runs the members injector on the new instance and
 * returns it. create wraps the constructor with the same parameter order. Every get() builds a
 * fresh presenter, so whether use cases are shared between presenters depends only on the
 * providers.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart.GetBodyPart;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.DeleteUserLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetUserLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.SetLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsById;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Model3DPresenter_Factory implements Factory<Model3DPresenter> {
  /**
   * Runs any field or method injection after construction.
   */
  private final MembersInjector<Model3DPresenter> model3DPresenterMembersInjector;

  private final Provider<GetSkinsById> getSkinsByIdProvider;

  private final Provider<GetBodyPart> getBodyPartProvider;

  private final Provider<SetLikeBySkin> setLikeBySkinProvider;

  private final Provider<DeleteUserLikeBySkin> deleteUserLikeBySkinProvider;

  private final Provider<GetUserLikeBySkin> getUserLikeBySkinProvider;

  public Model3DPresenter_Factory(
      MembersInjector<Model3DPresenter> model3DPresenterMembersInjector,
      Provider<GetSkinsById> getSkinsByIdProvider,
      Provider<GetBodyPart> getBodyPartProvider,
      Provider<SetLikeBySkin> setLikeBySkinProvider,
      Provider<DeleteUserLikeBySkin> deleteUserLikeBySkinProvider,
      Provider<GetUserLikeBySkin> getUserLikeBySkinProvider) {
    // Each check below fires only with Java assertions enabled. Without them, a null provider is
    // stored and the failure appears at the first get().
    assert model3DPresenterMembersInjector != null;
    this.model3DPresenterMembersInjector = model3DPresenterMembersInjector;
    assert getSkinsByIdProvider != null;
    this.getSkinsByIdProvider = getSkinsByIdProvider;
    assert getBodyPartProvider != null;
    this.getBodyPartProvider = getBodyPartProvider;
    assert setLikeBySkinProvider != null;
    this.setLikeBySkinProvider = setLikeBySkinProvider;
    assert deleteUserLikeBySkinProvider != null;
    this.deleteUserLikeBySkinProvider = deleteUserLikeBySkinProvider;
    assert getUserLikeBySkinProvider != null;
    this.getUserLikeBySkinProvider = getUserLikeBySkinProvider;
  }

  @Override
  public Model3DPresenter get() {
    // Argument order matches the constructor: skins by id, body part, set like, delete like, get
    // like. Each provider is asked once per get(). The constructor assigns its fields in a
    // different order, which has no effect on the result.
    return MembersInjectors.injectMembers(
        model3DPresenterMembersInjector,
        new Model3DPresenter(
            getSkinsByIdProvider.get(),
            getBodyPartProvider.get(),
            setLikeBySkinProvider.get(),
            deleteUserLikeBySkinProvider.get(),
            getUserLikeBySkinProvider.get()));
  }

  /**
   * Static entry point with the same parameter order as the constructor; it adds no checks of its
   * own.
   */
  public static Factory<Model3DPresenter> create(
      MembersInjector<Model3DPresenter> model3DPresenterMembersInjector,
      Provider<GetSkinsById> getSkinsByIdProvider,
      Provider<GetBodyPart> getBodyPartProvider,
      Provider<SetLikeBySkin> setLikeBySkinProvider,
      Provider<DeleteUserLikeBySkin> deleteUserLikeBySkinProvider,
      Provider<GetUserLikeBySkin> getUserLikeBySkinProvider) {
    return new Model3DPresenter_Factory(
        model3DPresenterMembersInjector,
        getSkinsByIdProvider,
        getBodyPartProvider,
        setLikeBySkinProvider,
        deleteUserLikeBySkinProvider,
        getUserLikeBySkinProvider);
  }
}

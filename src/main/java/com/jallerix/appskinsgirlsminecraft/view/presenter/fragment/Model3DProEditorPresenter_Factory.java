/*
 * Dagger factory that builds Model3DProEditorPresenter. Each get() asks both providers for a
 * GetSkinsById and a GetBodyPart, passes them to the @Inject constructor, and then runs the
 * members injector on the new object before returning it. create() is a static shortcut for the
 * constructor. The non-null checks are Java assert statements, so they only fire when the JVM has
 * assertions enabled.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart.GetBodyPart;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsById;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Model3DProEditorPresenter_Factory
        implements Factory<Model3DProEditorPresenter> {
    /**
     * Runs field and method injection on the presenter after it has been constructed.
     */
    private final MembersInjector<Model3DProEditorPresenter>
            model3DProEditorPresenterMembersInjector;
    private final Provider<GetSkinsById> getSkinsByIdProvider;
    private final Provider<GetBodyPart> getBodyPartProvider;

    public Model3DProEditorPresenter_Factory(
            MembersInjector<Model3DProEditorPresenter>
                    model3DProEditorPresenterMembersInjector,
            Provider<GetSkinsById> getSkinsByIdProvider,
            Provider<GetBodyPart> getBodyPartProvider) {
        assert model3DProEditorPresenterMembersInjector != null;
        this.model3DProEditorPresenterMembersInjector =
                model3DProEditorPresenterMembersInjector;
        assert getSkinsByIdProvider != null;
        this.getSkinsByIdProvider = getSkinsByIdProvider;
        assert getBodyPartProvider != null;
        this.getBodyPartProvider = getBodyPartProvider;
    }

    @Override
    public Model3DProEditorPresenter get() {
        // Constructor injection happens first and member injection second, so injected members can
        // rely on both use cases already being set. The providers are called on every get(), so
        // this factory itself keeps no instance.
        return MembersInjectors.injectMembers(
                model3DProEditorPresenterMembersInjector,
                new Model3DProEditorPresenter(
                        getSkinsByIdProvider.get(), getBodyPartProvider.get()));
    }

    /**
     * Static entry point used to wire the factory; it does the same as calling the constructor.
     */
    public static Factory<Model3DProEditorPresenter> create(
            MembersInjector<Model3DProEditorPresenter>
                    model3DProEditorPresenterMembersInjector,
            Provider<GetSkinsById> getSkinsByIdProvider,
            Provider<GetBodyPart> getBodyPartProvider) {
        return new Model3DProEditorPresenter_Factory(
                model3DProEditorPresenterMembersInjector,
                getSkinsByIdProvider,
                getBodyPartProvider);
    }
}

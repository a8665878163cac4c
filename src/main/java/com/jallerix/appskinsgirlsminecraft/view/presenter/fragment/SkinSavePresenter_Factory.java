/*
 * Dagger factory for SkinSavePresenter. Each get() asks the provider for a SetSkin, passes it to
 * the @Inject constructor, and then runs the members injector on the new presenter. create() wraps
 * the constructor, and the asserts only check for null when assertions are enabled.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.SetSkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SkinSavePresenter_Factory implements Factory<SkinSavePresenter> {
    /**
     * Runs field and method injection on each presenter after it has been constructed.
     */
    private final MembersInjector<SkinSavePresenter> skinSavePresenterMembersInjector;
    private final Provider<SetSkin> setSkinProvider;

    public SkinSavePresenter_Factory(
            MembersInjector<SkinSavePresenter> skinSavePresenterMembersInjector,
            Provider<SetSkin> setSkinProvider) {
        assert skinSavePresenterMembersInjector != null;
        this.skinSavePresenterMembersInjector = skinSavePresenterMembersInjector;
        assert setSkinProvider != null;
        this.setSkinProvider = setSkinProvider;
    }

    @Override
    public SkinSavePresenter get() {
        // The provider is called on every get(), so each presenter receives whatever SetSkin the
        // provider returns at that moment.
        return MembersInjectors.injectMembers(
                skinSavePresenterMembersInjector, new SkinSavePresenter(setSkinProvider.get()));
    }

    public static Factory<SkinSavePresenter> create(
            MembersInjector<SkinSavePresenter> skinSavePresenterMembersInjector,
            Provider<SetSkin> setSkinProvider) {
        return new SkinSavePresenter_Factory(skinSavePresenterMembersInjector, setSkinProvider);
    }
}

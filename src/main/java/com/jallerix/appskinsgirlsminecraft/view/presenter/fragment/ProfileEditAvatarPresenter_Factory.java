/*
 * Dagger factory for ProfileEditAvatarPresenter. Each get() builds a new presenter with the
 * no-argument @Inject constructor and runs the members injector on it before returning. create()
 * wraps the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileEditAvatarPresenter_Factory
        implements Factory<ProfileEditAvatarPresenter> {
    private final MembersInjector<ProfileEditAvatarPresenter>
            profileEditAvatarPresenterMembersInjector;

    public ProfileEditAvatarPresenter_Factory(
            MembersInjector<ProfileEditAvatarPresenter>
                    profileEditAvatarPresenterMembersInjector) {
        // This check is an assert, so a null injector is only caught when assertions are enabled.
        assert profileEditAvatarPresenterMembersInjector != null;
        this.profileEditAvatarPresenterMembersInjector =
                profileEditAvatarPresenterMembersInjector;
    }

    @Override
    public ProfileEditAvatarPresenter get() {
        // A new presenter is built on every call; member injection runs after construction.
        return MembersInjectors.injectMembers(
                profileEditAvatarPresenterMembersInjector,
                new ProfileEditAvatarPresenter());
    }

    public static Factory<ProfileEditAvatarPresenter> create(
            MembersInjector<ProfileEditAvatarPresenter>
                    profileEditAvatarPresenterMembersInjector) {
        return new ProfileEditAvatarPresenter_Factory(
                profileEditAvatarPresenterMembersInjector);
    }
}

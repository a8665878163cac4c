/*
 * Dagger factory for ProfilePresenter. It keeps one provider for each of the four use cases and a
 * members injector. Each get() asks every provider for a value, calls the four-argument @Inject
 * constructor in its parameter order, and then runs member injection on the result. create() is a
 * static wrapper around the constructor. The non-null checks use assert, so they only act when JVM
 * assertions are enabled.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.AddFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.DeleteFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.UpdateUserInfoByUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    /**
     * Runs field and method injection on the presenter after the constructor has run.
     */
    private final MembersInjector<ProfilePresenter> profilePresenterMembersInjector;
    private final Provider<GetSkinsByUser> getSkinsByUserProvider;
    private final Provider<DeleteFollowingByUser> deleteFollowingByUserProvider;
    private final Provider<AddFollowingByUser> addFollowingByUserProvider;
    private final Provider<UpdateUserInfoByUser> updateUserInfoByUserProvider;

    public ProfilePresenter_Factory(
            MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
            Provider<GetSkinsByUser> getSkinsByUserProvider,
            Provider<DeleteFollowingByUser> deleteFollowingByUserProvider,
            Provider<AddFollowingByUser> addFollowingByUserProvider,
            Provider<UpdateUserInfoByUser> updateUserInfoByUserProvider) {
        // Each argument is asserted and then stored in the same order as the parameter list; a
        // null slips through when assertions are off.
        assert profilePresenterMembersInjector != null;
        this.profilePresenterMembersInjector = profilePresenterMembersInjector;
        assert getSkinsByUserProvider != null;
        this.getSkinsByUserProvider = getSkinsByUserProvider;
        assert deleteFollowingByUserProvider != null;
        this.deleteFollowingByUserProvider = deleteFollowingByUserProvider;
        assert addFollowingByUserProvider != null;
        this.addFollowingByUserProvider = addFollowingByUserProvider;
        assert updateUserInfoByUserProvider != null;
        this.updateUserInfoByUserProvider = updateUserInfoByUserProvider;
    }

    @Override
    public ProfilePresenter get() {
        // The provider values go in the constructor's order: skins, delete following, add
        // following, update user info. The providers are called on every get(), so this factory
        // keeps no instance.
        return MembersInjectors.injectMembers(
                profilePresenterMembersInjector,
                new ProfilePresenter(
                        getSkinsByUserProvider.get(),
                        deleteFollowingByUserProvider.get(),
                        addFollowingByUserProvider.get(),
                        updateUserInfoByUserProvider.get()));
    }

    /**
     * Same result as the public constructor; it gives the wiring code a typed Factory.
     */
    public static Factory<ProfilePresenter> create(
            MembersInjector<ProfilePresenter> profilePresenterMembersInjector,
            Provider<GetSkinsByUser> getSkinsByUserProvider,
            Provider<DeleteFollowingByUser> deleteFollowingByUserProvider,
            Provider<AddFollowingByUser> addFollowingByUserProvider,
            Provider<UpdateUserInfoByUser> updateUserInfoByUserProvider) {
        return new ProfilePresenter_Factory(
                profilePresenterMembersInjector,
                getSkinsByUserProvider,
                deleteFollowingByUserProvider,
                addFollowingByUserProvider,
                updateUserInfoByUserProvider);
    }
}

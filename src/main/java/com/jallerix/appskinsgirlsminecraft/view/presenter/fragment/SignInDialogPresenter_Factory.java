/*
 * Dagger factory for SignInDialogPresenter. Each get() builds a new presenter with the no-argument
 * @Inject constructor and then runs the members injector on it. create() is a static shortcut for
 * the constructor, and the null check only runs with assertions enabled.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignInDialogPresenter_Factory implements Factory<SignInDialogPresenter> {
    private final MembersInjector<SignInDialogPresenter> signInDialogPresenterMembersInjector;

    public SignInDialogPresenter_Factory(
            MembersInjector<SignInDialogPresenter> signInDialogPresenterMembersInjector) {
        assert signInDialogPresenterMembersInjector != null;
        this.signInDialogPresenterMembersInjector = signInDialogPresenterMembersInjector;
    }

    @Override
    public SignInDialogPresenter get() {
        // A fresh presenter is built on every call, with member injection applied after
        // construction.
        return MembersInjectors.injectMembers(
                signInDialogPresenterMembersInjector, new SignInDialogPresenter());
    }

    public static Factory<SignInDialogPresenter> create(
            MembersInjector<SignInDialogPresenter> signInDialogPresenterMembersInjector) {
        return new SignInDialogPresenter_Factory(signInDialogPresenterMembersInjector);
    }
}

/*
 * Dagger factory for SettingsPresenter. Each get() builds a new presenter with the no-argument
 * @Inject constructor and runs the members injector on it. create() wraps the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
    private final MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

    public SettingsPresenter_Factory(
            MembersInjector<SettingsPresenter> settingsPresenterMembersInjector) {
        // Checked only when assertions are enabled.
        assert settingsPresenterMembersInjector != null;
        this.settingsPresenterMembersInjector = settingsPresenterMembersInjector;
    }

    @Override
    public SettingsPresenter get() {
        // Construction comes first, then member injection; a new instance is returned on every
        // call.
        return MembersInjectors.injectMembers(
                settingsPresenterMembersInjector, new SettingsPresenter());
    }

    public static Factory<SettingsPresenter> create(
            MembersInjector<SettingsPresenter> settingsPresenterMembersInjector) {
        return new SettingsPresenter_Factory(settingsPresenterMembersInjector);
    }
}

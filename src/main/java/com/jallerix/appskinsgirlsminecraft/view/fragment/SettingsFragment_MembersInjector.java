/*
 * Dagger members injector for SettingsFragment: create builds an injector around a presenter
 * provider, and injectMembers checks its target and then writes the provider's result into the
 * fragment's package-visible presenter field. The static injectPresenter does the same write for a
 * caller that holds a provider but no injector.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SettingsFragment's presenter from a provider; a new presenter is fetched on every
 * injection.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider) {
    // This check runs only when the JVM has assertions enabled, so in a normal run the constructor
    // stores any provider unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SettingsFragment instance, Provider<SettingsPresenter> presenterProvider) {
    // Unlike injectMembers, this method does no null check, so a null instance fails on the field
    // write with the language's own NullPointerException.
    instance.presenter = presenterProvider.get();
  }
}

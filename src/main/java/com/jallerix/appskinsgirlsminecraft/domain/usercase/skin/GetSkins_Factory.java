/*
 * Builds GetSkins objects for Dagger. Each get() call asks the three stored providers for two
 * Scheduler values and a SkinsRepositorySkin, and passes them to the GetSkins constructor. It then
 * runs the members injector on the new object and returns that object. create() and the public
 * constructor take the same four dependencies in the same order.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkins_Factory implements Factory<GetSkins> {
  private final MembersInjector<GetSkins> getSkinsMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkins_Factory(
      MembersInjector<GetSkins> getSkinsMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // These null checks run only when Java assertions are enabled. With assertions off, a null
    // provider is stored without complaint and fails only when get() calls it.
    assert getSkinsMembersInjector != null;
    this.getSkinsMembersInjector = getSkinsMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkins get() {
    // Every call builds a new GetSkins and calls each provider once. Arguments go in executor, UI,
    // repository order. The members injector runs after construction, so injected fields are set
    // only once the constructor has finished.
    return MembersInjectors.injectMembers(
        getSkinsMembersInjector,
        new GetSkins(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  /**
   * Static entry point that returns the factory typed as Factory<GetSkins>, which hides the
   * concrete class.
   */
  public static Factory<GetSkins> create(
      MembersInjector<GetSkins> getSkinsMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkins_Factory(
        getSkinsMembersInjector, executorThreadProvider, uiThreadProvider, skinsRepositoryProvider);
  }
}

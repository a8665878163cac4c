/*
 * Builds GetSkinsBySearch objects for Dagger from one members injector and three providers. get()
 * fetches both Named schedulers and the repository, calls the constructor, and passes the result
 * through member injection before returning it. create is a static wrapper over the constructor
 * that returns the Factory type.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkinsBySearch_Factory implements Factory<GetSkinsBySearch> {
  private final MembersInjector<GetSkinsBySearch> getSkinsBySearchMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkinsBySearch_Factory(
      MembersInjector<GetSkinsBySearch> getSkinsBySearchMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // These checks fire only with JVM assertions on. With them off, a null provider surfaces as a
    // NullPointerException at the first get().
    assert getSkinsBySearchMembersInjector != null;
    this.getSkinsBySearchMembersInjector = getSkinsBySearchMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkinsBySearch get() {
    // The providers are queried on every call and a new use case is created each time, so search
    // text stored on one instance is not seen by the next.
    return MembersInjectors.injectMembers(
        getSkinsBySearchMembersInjector,
        new GetSkinsBySearch(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  public static Factory<GetSkinsBySearch> create(
      MembersInjector<GetSkinsBySearch> getSkinsBySearchMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkinsBySearch_Factory(
        getSkinsBySearchMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        skinsRepositoryProvider);
  }
}

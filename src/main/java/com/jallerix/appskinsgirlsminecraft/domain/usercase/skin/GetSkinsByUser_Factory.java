/*
 * Produces GetSkinsByUser objects for Dagger. The constructor stores a members injector and
 * providers for two schedulers and the repository. get() reads those providers, builds the use
 * case through its injecting constructor, and then applies member injection. create returns a new
 * factory typed as Factory.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkinsByUser_Factory implements Factory<GetSkinsByUser> {
  private final MembersInjector<GetSkinsByUser> getSkinsByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkinsByUser_Factory(
      MembersInjector<GetSkinsByUser> getSkinsByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null provider fails later, with a
    // NullPointerException in get().
    assert getSkinsByUserMembersInjector != null;
    this.getSkinsByUserMembersInjector = getSkinsByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkinsByUser get() {
    // Every call returns a distinct instance, so the user stored with setUser must be set on the
    // instance that is actually executed.
    return MembersInjectors.injectMembers(
        getSkinsByUserMembersInjector,
        new GetSkinsByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  public static Factory<GetSkinsByUser> create(
      MembersInjector<GetSkinsByUser> getSkinsByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkinsByUser_Factory(
        getSkinsByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        skinsRepositoryProvider);
  }
}

/*
 * Creates GetSkinsByCategory instances for Dagger. The constructor keeps four collaborators. Each
 * get() asks the three providers for the executor scheduler, the UI scheduler and the repository,
 * calls the injecting constructor, and then lets the members injector fill the new object. create
 * is a static shortcut to the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkinsByCategory_Factory implements Factory<GetSkinsByCategory> {
  private final MembersInjector<GetSkinsByCategory> getSkinsByCategoryMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkinsByCategory_Factory(
      MembersInjector<GetSkinsByCategory> getSkinsByCategoryMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // These asserts run only when JVM assertions are enabled. Without them, a null provider shows
    // up later as a NullPointerException inside get().
    assert getSkinsByCategoryMembersInjector != null;
    this.getSkinsByCategoryMembersInjector = getSkinsByCategoryMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkinsByCategory get() {
    // A new GetSkinsByCategory is built on every call, so a category stored on one instance never
    // reaches another. Members are injected only after the constructor returns, because injection
    // works on the finished object.
    return MembersInjectors.injectMembers(
        getSkinsByCategoryMembersInjector,
        new GetSkinsByCategory(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  public static Factory<GetSkinsByCategory> create(
      MembersInjector<GetSkinsByCategory> getSkinsByCategoryMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkinsByCategory_Factory(
        getSkinsByCategoryMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        skinsRepositoryProvider);
  }
}

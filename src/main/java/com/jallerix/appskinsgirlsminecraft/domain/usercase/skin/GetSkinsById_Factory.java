/*
 * Supplies GetSkinsById objects to Dagger. It holds the members injector and three providers.
 * get() draws the executor scheduler, the UI scheduler and the repository in that order,
 * constructs the use case, and then runs member injection on it. create wraps the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkinsById_Factory implements Factory<GetSkinsById> {
  private final MembersInjector<GetSkinsById> getSkinsByIdMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkinsById_Factory(
      MembersInjector<GetSkinsById> getSkinsByIdMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // Active only with JVM assertions enabled. Otherwise a null provider fails later, with a
    // NullPointerException when get() calls it.
    assert getSkinsByIdMembersInjector != null;
    this.getSkinsByIdMembersInjector = getSkinsByIdMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkinsById get() {
    // Each call yields a separate instance. The SkinEntity set through setObjectId therefore
    // belongs to one instance and must be set again on a fresh one.
    return MembersInjectors.injectMembers(
        getSkinsByIdMembersInjector,
        new GetSkinsById(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  public static Factory<GetSkinsById> create(
      MembersInjector<GetSkinsById> getSkinsByIdMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkinsById_Factory(
        getSkinsByIdMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        skinsRepositoryProvider);
  }
}

/*
 * Creates GetSkinsLikedByUser objects for Dagger. Four collaborators are kept from construction.
 * Each get() requests both Named schedulers and the repository from their providers, calls the
 * injecting constructor, and then finishes the object with member injection. create is a static
 * wrapper around the constructor.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkinsLikedByUser_Factory implements Factory<GetSkinsLikedByUser> {
  private final MembersInjector<GetSkinsLikedByUser> getSkinsLikedByUserMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkinsLikedByUser_Factory(
      MembersInjector<GetSkinsLikedByUser> getSkinsLikedByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // The asserts run only with JVM assertions enabled. Otherwise a null provider is noticed
    // later, as a NullPointerException inside get().
    assert getSkinsLikedByUserMembersInjector != null;
    this.getSkinsLikedByUserMembersInjector = getSkinsLikedByUserMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkinsLikedByUser get() {
    // Each call constructs a new use case, so a user set with setUserEntity on one instance is
    // absent from any other. The provider values are requested in argument order before
    // construction.
    return MembersInjectors.injectMembers(
        getSkinsLikedByUserMembersInjector,
        new GetSkinsLikedByUser(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  public static Factory<GetSkinsLikedByUser> create(
      MembersInjector<GetSkinsLikedByUser> getSkinsLikedByUserMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkinsLikedByUser_Factory(
        getSkinsLikedByUserMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        skinsRepositoryProvider);
  }
}

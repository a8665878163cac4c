/*
 * Builds GetSkinsHighlighted objects for Dagger. It stores a members injector and three providers.
 * get() pulls the executor scheduler, the UI scheduler and the repository, constructs the use
 * case, and then runs member injection on it. create is a static helper that returns the
 * constructor's result as a Factory.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSkinsHighlighted_Factory implements Factory<GetSkinsHighlighted> {
  private final MembersInjector<GetSkinsHighlighted> getSkinsHighlightedMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<SkinsRepositorySkin> skinsRepositoryProvider;

  public GetSkinsHighlighted_Factory(
      MembersInjector<GetSkinsHighlighted> getSkinsHighlightedMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    // Enforced only with JVM assertions enabled. When they are off, a null provider is caught only
    // as a NullPointerException during get().
    assert getSkinsHighlightedMembersInjector != null;
    this.getSkinsHighlightedMembersInjector = getSkinsHighlightedMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert skinsRepositoryProvider != null;
    this.skinsRepositoryProvider = skinsRepositoryProvider;
  }

  @Override
  public GetSkinsHighlighted get() {
    // A fresh instance comes back on each call. This use case holds no mutable input, so separate
    // instances differ only in what the providers and the members injector give them.
    return MembersInjectors.injectMembers(
        getSkinsHighlightedMembersInjector,
        new GetSkinsHighlighted(
            executorThreadProvider.get(), uiThreadProvider.get(), skinsRepositoryProvider.get()));
  }

  public static Factory<GetSkinsHighlighted> create(
      MembersInjector<GetSkinsHighlighted> getSkinsHighlightedMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<SkinsRepositorySkin> skinsRepositoryProvider) {
    return new GetSkinsHighlighted_Factory(
        getSkinsHighlightedMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        skinsRepositoryProvider);
  }
}

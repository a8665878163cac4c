/*
 * Builds GetBodyPart instances for the injection graph. Each get call pulls both schedulers and
 * the repository from their providers, constructs a new GetBodyPart, then runs the members
 * injector on it before returning it. Nothing is cached here, so every call yields a fresh
 * instance.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryBodyPart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetBodyPart_Factory implements Factory<GetBodyPart> {
  private final MembersInjector<GetBodyPart> getBodyPartMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryBodyPart> repositoryBodyPartProvider;

  public GetBodyPart_Factory(
      MembersInjector<GetBodyPart> getBodyPartMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryBodyPart> repositoryBodyPartProvider) {
    // These asserts fire only with assertions enabled. They check the wiring, not the values the
    // providers later return.
    assert getBodyPartMembersInjector != null;
    this.getBodyPartMembersInjector = getBodyPartMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryBodyPartProvider != null;
    this.repositoryBodyPartProvider = repositoryBodyPartProvider;
  }

  @Override
  public GetBodyPart get() {
    // The constructor runs first and member injection second, so injected fields are still unset
    // while the constructor executes.
    return MembersInjectors.injectMembers(
        getBodyPartMembersInjector,
        new GetBodyPart(
            executorThreadProvider.get(),
            uiThreadProvider.get(),
            repositoryBodyPartProvider.get()));
  }

  public static Factory<GetBodyPart> create(
      MembersInjector<GetBodyPart> getBodyPartMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryBodyPart> repositoryBodyPartProvider) {
    // This is the static entry point. It only wraps the four providers, and nothing is fetched
    // until get is called.
    return new GetBodyPart_Factory(
        getBodyPartMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryBodyPartProvider);
  }
}

/*
 * Supplies GetCommentBySkin to the injection graph. get reads both named schedulers and a
 * RepositoryComment from their providers, constructs GetCommentBySkin, and applies the members
 * injector before returning it. Because each get builds a new object, a skin set through
 * searchCommentBySkin on one instance is not seen by another.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.comment;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetCommentBySkin_Factory implements Factory<GetCommentBySkin> {
  private final MembersInjector<GetCommentBySkin> getCommentBySkinMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<RepositoryComment> repositoryCommentProvider;

  public GetCommentBySkin_Factory(
      MembersInjector<GetCommentBySkin> getCommentBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryComment> repositoryCommentProvider) {
    // These asserts are active only when assertions are enabled.
    assert getCommentBySkinMembersInjector != null;
    this.getCommentBySkinMembersInjector = getCommentBySkinMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryCommentProvider != null;
    this.repositoryCommentProvider = repositoryCommentProvider;
  }

  @Override
  public GetCommentBySkin get() {
    // The argument order matches the constructor: executor scheduler, UI scheduler, then
    // repository. Both schedulers share the Scheduler type, so reordering the providers here would
    // compile yet mix the two up.
    return MembersInjectors.injectMembers(
        getCommentBySkinMembersInjector,
        new GetCommentBySkin(
            executorThreadProvider.get(),
            uiThreadProvider.get(),
            repositoryCommentProvider.get()));
  }

  /**
   * Static factory that only stores the providers it is given.
   */
  public static Factory<GetCommentBySkin> create(
      MembersInjector<GetCommentBySkin> getCommentBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryComment> repositoryCommentProvider) {
    return new GetCommentBySkin_Factory(
        getCommentBySkinMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryCommentProvider);
  }
}

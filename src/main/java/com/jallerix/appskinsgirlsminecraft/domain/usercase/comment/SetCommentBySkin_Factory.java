/*
 * Provides SetCommentBySkin instances. get fetches the executor scheduler, the UI scheduler and a
 * RepositoryComment from their providers, builds a new SetCommentBySkin, and runs the members
 * injector over it before returning. No instance is held, so the comment and skin set on one
 * returned object do not carry over to the next.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.comment;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SetCommentBySkin_Factory implements Factory<SetCommentBySkin> {
  private final MembersInjector<SetCommentBySkin> setCommentBySkinMembersInjector;

  private final Provider<Scheduler> executorThreadProvider;

  private final Provider<Scheduler> uiThreadProvider;

  /**
   * This is the same RepositoryComment type the GetCommentBySkin factory uses. Whether both use
   * cases share one instance depends on the provider passed in.
   */
  private final Provider<RepositoryComment> repositoryCommentProvider;

  public SetCommentBySkin_Factory(
      MembersInjector<SetCommentBySkin> setCommentBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryComment> repositoryCommentProvider) {
    // These null checks hold only when assertions are enabled.
    assert setCommentBySkinMembersInjector != null;
    this.setCommentBySkinMembersInjector = setCommentBySkinMembersInjector;
    assert executorThreadProvider != null;
    this.executorThreadProvider = executorThreadProvider;
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert repositoryCommentProvider != null;
    this.repositoryCommentProvider = repositoryCommentProvider;
  }

  @Override
  public SetCommentBySkin get() {
    return MembersInjectors.injectMembers(
        setCommentBySkinMembersInjector,
        new SetCommentBySkin(
            executorThreadProvider.get(),
            uiThreadProvider.get(),
            repositoryCommentProvider.get()));
  }

  /**
   * Static constructor path that wraps the providers without calling them.
   */
  public static Factory<SetCommentBySkin> create(
      MembersInjector<SetCommentBySkin> setCommentBySkinMembersInjector,
      Provider<Scheduler> executorThreadProvider,
      Provider<Scheduler> uiThreadProvider,
      Provider<RepositoryComment> repositoryCommentProvider) {
    return new SetCommentBySkin_Factory(
        setCommentBySkinMembersInjector,
        executorThreadProvider,
        uiThreadProvider,
        repositoryCommentProvider);
  }
}

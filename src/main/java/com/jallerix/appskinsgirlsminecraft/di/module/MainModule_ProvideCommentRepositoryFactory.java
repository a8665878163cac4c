/*
 * Resolves RepositoryComment for Dagger. It pulls a CommentsRepositoryComment from its provider
 * and routes it through MainModule.provideCommentRepository.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentsRepositoryComment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideCommentRepositoryFactory implements Factory<RepositoryComment> {
  private final MainModule module;

  private final Provider<CommentsRepositoryComment> repositoryCommentProvider;

  public MainModule_ProvideCommentRepositoryFactory(
      MainModule module,
      Provider<CommentsRepositoryComment> repositoryCommentProvider) {
    // With assertions disabled these checks vanish, and a null argument instead fails inside get.
    assert module != null;
    this.module = module;
    assert repositoryCommentProvider != null;
    this.repositoryCommentProvider = repositoryCommentProvider;
  }

  @Override
  public RepositoryComment get() {
    // Repeats the provider lookup and module call on every invocation. It throws
    // NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideCommentRepository(repositoryCommentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryComment> create(
      MainModule module,
      Provider<CommentsRepositoryComment> repositoryCommentProvider) {
    return new MainModule_ProvideCommentRepositoryFactory(module, repositoryCommentProvider);
  }

  public static RepositoryComment proxyProvideCommentRepository(
      MainModule instance, CommentsRepositoryComment repositoryComment) {
    return instance.provideCommentRepository(repositoryComment);
  }
}

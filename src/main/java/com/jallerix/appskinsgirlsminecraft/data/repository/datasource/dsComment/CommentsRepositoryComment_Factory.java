/*
 * Dagger Factory that creates a CommentsRepositoryComment from a CommentDataSourceFactory, which
 * it takes from its Provider each time get runs. It keeps no instance of its own, so every get
 * call builds a new repository.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsRepositoryComment_Factory
  implements Factory<CommentsRepositoryComment>
{
  private final Provider<CommentDataSourceFactory> commentDataSourceFactoryProvider;
  
  public CommentsRepositoryComment_Factory(Provider<CommentDataSourceFactory> commentDataSourceFactoryProvider)
  {
    assert (commentDataSourceFactoryProvider != null);
    this.commentDataSourceFactoryProvider = commentDataSourceFactoryProvider;
  }
  
  @Override
  public CommentsRepositoryComment get()
  {
    // The repository constructor calls createDataSource right away, so each get also builds a new
    // data source chain.
    return new CommentsRepositoryComment(this.commentDataSourceFactoryProvider.get());
  }
  
  public static Factory<CommentsRepositoryComment> create(Provider<CommentDataSourceFactory> commentDataSourceFactoryProvider)
  {
    return new CommentsRepositoryComment_Factory(commentDataSourceFactoryProvider);
  }
}

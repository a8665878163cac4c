/*
 * Dagger Factory for CommentEntityJsonMapper. The mapper has no dependencies, so create returns
 * one shared factory instance, and get builds a new mapper each time.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import dagger.internal.Factory;

public final class CommentEntityJsonMapper_Factory
  implements Factory<CommentEntityJsonMapper>
{
  private static final CommentEntityJsonMapper_Factory INSTANCE = new CommentEntityJsonMapper_Factory();
  
  @Override
  public CommentEntityJsonMapper get()
  {
    return new CommentEntityJsonMapper();
  }
  
  public static Factory<CommentEntityJsonMapper> create()
  {
    return INSTANCE;
  }
}

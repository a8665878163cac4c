/*
 * Dagger Factory that builds a CommentDataSourceFactory. It takes a Context from its Provider each
 * time get runs, and create wraps a given Provider in a new instance of this factory.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentDataSourceFactory_Factory implements Factory<CommentDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public CommentDataSourceFactory_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentDataSourceFactory get() {  
    // The Context is fetched from the Provider when get runs, not when this factory is built.
    return new CommentDataSourceFactory(contextProvider.get());
  }

  public static Factory<CommentDataSourceFactory> create(Provider<Context> contextProvider) {  
    return new CommentDataSourceFactory_Factory(contextProvider);
  }
}

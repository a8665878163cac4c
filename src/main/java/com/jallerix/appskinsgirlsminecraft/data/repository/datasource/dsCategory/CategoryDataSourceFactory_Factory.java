/*
 * Dagger Factory that builds a CategoryDataSourceFactory. It takes a Context from its Provider
 * each time get runs, and create wraps a given Provider in a new instance of this factory.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryDataSourceFactory_Factory implements Factory<CategoryDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public CategoryDataSourceFactory_Factory(Provider<Context> contextProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryDataSourceFactory get() {  
    // The Context is fetched from the Provider when get runs, not when this factory is built.
    return new CategoryDataSourceFactory(contextProvider.get());
  }

  public static Factory<CategoryDataSourceFactory> create(Provider<Context> contextProvider) {  
    return new CategoryDataSourceFactory_Factory(contextProvider);
  }
}

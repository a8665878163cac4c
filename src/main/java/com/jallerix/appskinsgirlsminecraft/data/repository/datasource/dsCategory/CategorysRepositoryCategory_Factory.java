/*
 * Dagger Factory that creates a CategorysRepositoryCategory from a CategoryDataSourceFactory,
 * which it takes from its Provider each time get runs. It keeps no instance of its own, so every
 * get call builds a new repository.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategorysRepositoryCategory_Factory
  implements Factory<CategorysRepositoryCategory>
{
  private final Provider<CategoryDataSourceFactory> categoryDataSourceFactoryProvider;
  
  public CategorysRepositoryCategory_Factory(Provider<CategoryDataSourceFactory> categoryDataSourceFactoryProvider)
  {
    assert (categoryDataSourceFactoryProvider != null);
    this.categoryDataSourceFactoryProvider = categoryDataSourceFactoryProvider;
  }
  
  @Override
  public CategorysRepositoryCategory get()
  {
    // The repository constructor calls createDataSource right away, so each get also builds a new
    // data source chain.
    return new CategorysRepositoryCategory(this.categoryDataSourceFactoryProvider.get());
  }
  
  public static Factory<CategorysRepositoryCategory> create(Provider<CategoryDataSourceFactory> categoryDataSourceFactoryProvider)
  {
    return new CategorysRepositoryCategory_Factory(categoryDataSourceFactoryProvider);
  }
}

/*
 * Dagger Factory for CategoryEntityJsonMapper. The mapper has no dependencies, so create returns
 * one shared factory instance, while get builds a new mapper on each call.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import dagger.internal.Factory;

public final class CategoryEntityJsonMapper_Factory
  implements Factory<CategoryEntityJsonMapper>
{
  private static final CategoryEntityJsonMapper_Factory INSTANCE = new CategoryEntityJsonMapper_Factory();
  
  @Override
  public CategoryEntityJsonMapper get()
  {
    return new CategoryEntityJsonMapper();
  }
  
  public static Factory<CategoryEntityJsonMapper> create()
  {
    return INSTANCE;
  }
}

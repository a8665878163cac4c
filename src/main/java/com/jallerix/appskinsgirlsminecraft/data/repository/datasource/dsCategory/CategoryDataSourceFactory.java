/*
 * Builds the category data source on request. Each createDataSource call puts a fresh
 * CategoryEntityJsonMapper into a CategoryImpl made with the injected Context, then wraps that
 * CategoryImpl in a CategorysLocalApiDataSourceCategory.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.server.category.CategoryImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategoryDataSourceFactory {
    private final Context context;

    @Inject
    public CategoryDataSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Nothing is cached here, so every call returns a new mapper, CategoryImpl and data source.
     */
    public CategorysLocalApiDataSourceCategory createDataSource() {
        CategoryEntityJsonMapper categoryEntityJsonMapper = new CategoryEntityJsonMapper();
        CategoryImpl local = new CategoryImpl(this.context, categoryEntityJsonMapper);
        return new CategorysLocalApiDataSourceCategory(local);
    }
}

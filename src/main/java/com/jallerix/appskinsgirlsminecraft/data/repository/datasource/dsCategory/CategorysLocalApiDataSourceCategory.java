/*
 * Category data source that passes both calls straight to the CategoryApi given at construction
 * and returns its Observables unchanged.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.server.category.CategoryApi;

import io.reactivex.Observable;

import java.util.List;

public class CategorysLocalApiDataSourceCategory implements DataSourceCategory {
    private final CategoryApi localApi;

    /**
     * CategoryDataSourceFactory passes a CategoryImpl here, but any CategoryApi implementation
     * fits.
     */
    public CategorysLocalApiDataSourceCategory(CategoryApi localApi) {
        this.localApi = localApi;
    }

    @Override
    public Observable<List<CategoryEntity>> categoryList() {
        return this.localApi.categoryList();
    }

    @Override
    public Observable<CategoryEntity> getCategory(CategoryEntity categoryEntity) {
        return this.localApi.getCategory(categoryEntity);
    }
}

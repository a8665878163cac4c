/*
 * Singleton repository for categories. It asks the injected CategoryDataSourceFactory for a data
 * source once, in the constructor, and forwards categoryList and getCategory to that data source.
 * Within a component that honours the @Singleton scope, one repository and therefore one data
 * source serve every caller.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryCategory;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CategorysRepositoryCategory implements RepositoryCategory {
    private final DataSourceCategory dataSourceCategory;

    @Inject
    public CategorysRepositoryCategory(@NonNull CategoryDataSourceFactory categoryDataSourceFactory) {
        // The data source is created once here and stored in a final field, so later calls to the
        // factory never replace it.
        this.dataSourceCategory = categoryDataSourceFactory.createDataSource();
    }

    @Override
    public Observable<List<CategoryEntity>> categoryList() {
        return this.dataSourceCategory.categoryList();
    }

    @Override
    public Observable<CategoryEntity> getCategory(CategoryEntity categoryEntity) {
        return this.dataSourceCategory.getCategory(categoryEntity);
    }
}

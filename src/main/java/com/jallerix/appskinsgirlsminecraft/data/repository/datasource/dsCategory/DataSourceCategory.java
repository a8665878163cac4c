/*
 * Contract for a category source: an Observable of the full category list, or an Observable of one
 * category for a given CategoryEntity.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DataSourceCategory {
    Observable<List<CategoryEntity>> categoryList();

    Observable<CategoryEntity> getCategory(CategoryEntity categoryEntity);
}

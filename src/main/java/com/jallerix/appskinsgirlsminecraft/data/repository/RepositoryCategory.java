/*
 * Contract for reading categories as Observables: the whole list, or one category fetched for a
 * given CategoryEntity.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RepositoryCategory {

    Observable<List<CategoryEntity>> categoryList();

    Observable<CategoryEntity>getCategory(CategoryEntity categoryEntity);

}

package com.jallerix.appskinsgirlsminecraft.data.server.category;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Read access to categories, exposed as Observables so callers choose the thread they run on.
 */
public interface CategoryApi {
    /**
     * @return an {@link Observable} which emits a {@link List} of {@link CategoryEntity}.
     */
    Observable<List<CategoryEntity>> categoryList();

    /**
     * @return an {@link Observable} which emits a {@link CategoryEntity}.
     */
    Observable<CategoryEntity> getCategory(CategoryEntity categoryEntity);
}

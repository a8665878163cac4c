/*
 * Turns the category list from the repository into a use case that takes no input. The constructor
 * passes the two named schedulers to UseCase, and createObservableUseCase hands back the
 * repository's observable as is.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.category;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryCategory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategorysRepositoryCategory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetCategories extends UseCase<List<CategoryEntity>> {
    private final RepositoryCategory repositoryCategory;

    @Inject
    public GetCategories(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         CategorysRepositoryCategory repositoryCategory) {
        super(executorThread, uiThread);
        // The parameter is declared as CategorysRepositoryCategory but stored in a
        // RepositoryCategory field. Injection therefore needs a binding for the narrower
        // CategorysRepositoryCategory type.
        this.repositoryCategory = repositoryCategory;
    }

    @Override
    public Observable<List<CategoryEntity>> createObservableUseCase() {
        return repositoryCategory.categoryList();
    }
}

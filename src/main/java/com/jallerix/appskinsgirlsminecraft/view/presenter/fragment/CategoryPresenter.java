/*
 * Loads the category list for a screen and passes it to a View. initialize starts the
 * GetCategories use case with an inner observer. That observer's onNext hands each delivered list
 * to showCategory, and its onComplete or onError hides the loading indicator. A tap on a category
 * goes straight to the view as a request to show that category's details. Both the observer and
 * the click handler read the view through getView() at the moment they run.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.fragment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.category.GetCategories;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

public class CategoryPresenter extends Presenter<CategoryPresenter.View> {
    @Inject public CategoryPresenter(@NonNull GetCategories getCategories) {
        this.getCategories = getCategories;
    }

    @Override public void initialize() {
        super.initialize();
        // A new observer is built on each call, and results come back through its callbacks rather
        // than as a return value.
        this.getCategories.execute(new CategoryListObserver());
    }

    public void onCategoryClick(CategoryEntity categoryViewModel) {
        this.getView().showCategoryDetails(categoryViewModel);
    }

    private final class CategoryListObserver extends UseCaseObserver<List<CategoryEntity>> {
        @Override public void onComplete() {
            CategoryPresenter.this.getView().hideLoading();
        }

        /**
         * Failure also hides the loading indicator, so the view is not left loading. The error is
         * only printed, and showCategory is not called.
         */
        @Override public void onError(Throwable e) {
            CategoryPresenter.this.getView().hideLoading();
            e.printStackTrace();
        }

        /**
         * Runs once for each list the use case emits, and passes that list reference to the view.
         */
        @Override public void onNext(List<CategoryEntity> categoryList) {
            CategoryPresenter.this.getView().showCategory(categoryList);
        }
    }

    public interface View extends Presenter.View {
        void showCategory(List<CategoryEntity> categories);
        void showCategoryDetails(CategoryEntity category);
    }

    /**
     * Assigned in the injecting constructor; no other code in this class reassigns it.
     */
    private GetCategories getCategories;
}

/*
 * Builds the stream of skins for one category. A caller stores the category with setCategory, and
 * createObservableUseCase later passes that stored value to the repository's getSkinByCategory.
 * Both schedulers go unchanged to the UseCase base.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetSkinsByCategory extends UseCase<List<SkinEntity>> {
    /**
     * Mutable query input. It stays null until setCategory is called, and in that case null is
     * what the repository receives.
     */
    private CategoryEntity category;
    private final RepositorySkin skinsRepository;

    @Inject
    public GetSkinsByCategory(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }
    public void setCategory(CategoryEntity category) {
        this.category = category;
    }

    @Override
    public Observable<List<SkinEntity>> createObservableUseCase() {
        // Reads the field when this method runs, so the category set most recently before this
        // call is the one used.
        return skinsRepository.getSkinByCategory(category);
    }
}

/*
 * Emits one skin looked up from a SkinEntity. setObjectId stores the entity, and
 * createObservableUseCase hands it to the repository's getSkinById. The schedulers go straight to
 * the UseCase base.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class GetSkinsById extends UseCase<SkinEntity> {
    private SkinEntity skinEntity;
    private final RepositorySkin skinsRepository;


    @Inject
    public GetSkinsById(@Named("executor_thread") Scheduler executorThread,
                     @Named("ui_thread") Scheduler uiThread,
                     final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }


    /**
     * Despite the parameter name, this takes a whole SkinEntity. It must be called before
     * createObservableUseCase, or the repository receives null.
     */
    public void setObjectId(SkinEntity objectId) {
        this.skinEntity = objectId;
    }

    @Override
    public Observable<SkinEntity> createObservableUseCase() {
        return skinsRepository.getSkinById(skinEntity);
    }
}

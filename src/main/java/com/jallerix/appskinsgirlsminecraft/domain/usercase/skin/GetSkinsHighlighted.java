/*
 * Emits the list of skins the repository marks as highlighted. It needs no input, so
 * createObservableUseCase just returns the repository's skinListHighlighted stream. The
 * constructor forwards both Named schedulers to the UseCase base and keeps the repository.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving the collection of highlighted {@link SkinEntity}.
 */
public class GetSkinsHighlighted extends UseCase<List<SkinEntity> > {

    @Inject
    public GetSkinsHighlighted(@Named("executor_thread") Scheduler executorThread,
                               @Named("ui_thread") Scheduler uiThread,
                               final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        // The field is declared as RepositorySkin, so SkinsRepositorySkin must be assignable to
        // it. Only RepositorySkin's members are visible to createObservableUseCase.
        this.skinsRepository = skinsRepository;
    }

    @Override
    public Observable<List<SkinEntity>> createObservableUseCase() {
        return skinsRepository.skinListHighlighted();
    }

    /**
     * Skins repository.
     */
    private final RepositorySkin skinsRepository;

}

/*
 * Emits the skins matching a text query. setSearch stores the string, and createObservableUseCase
 * passes it to the repository's getSkinEntityBySearch. The schedulers go unchanged to the UseCase
 * base.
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

public class GetSkinsBySearch extends UseCase<List<SkinEntity>> {
    /**
     * Null until setSearch runs. An empty or null string is passed through as it is, with no check
     * in this class.
     */
    private String search;
    private final RepositorySkin skinsRepository;

    @Inject
    public GetSkinsBySearch(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }


    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public Observable<List<SkinEntity>> createObservableUseCase() {
        // The query is read when this method runs, so the text set most recently before the call
        // is the one sent to the repository.
        return skinsRepository.getSkinEntityBySearch(search);
    }
}

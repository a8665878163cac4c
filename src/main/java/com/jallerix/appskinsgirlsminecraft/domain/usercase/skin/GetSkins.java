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
 * retrieving a collection of all {@link SkinEntity}.
 */
public class GetSkins extends UseCase<List<SkinEntity> > {

    /**
     * Dagger builds this use case; the two schedulers are told apart only by their names, so
     * swapping the qualifiers would swap the work and result threads.
     */
    @Inject
    public GetSkins(@Named("executor_thread") Scheduler executorThread,
                    @Named("ui_thread") Scheduler uiThread,
                    final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }

    @Override
    public Observable<List<SkinEntity>> createObservableUseCase() {
        // The repository's own stream is returned unchanged, with no filtering or caching here.
        return skinsRepository.skinList();
    }

    /**
     * Skins repository.
     */
    private final RepositorySkin skinsRepository;

}

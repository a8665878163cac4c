/*
 * Wraps a lookup of the likes for one skin as an observable, delegating to the like repository's
 * getLikeBySkin. The skin must be set with searchLikeBySkin before createObservableUseCase runs,
 * since that method reads the field when it is called.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetListLikedBySkin extends UseCase<List<LikeEntity>> {
    private final RepositoryLike repositoryLike;
    private SkinEntity skinEntity;

    @Inject
    public GetListLikedBySkin(@Named("executor_thread") Scheduler executorThread,
                       @Named("ui_thread") Scheduler uiThread, RepositoryLike repositoryLike) {
        super(executorThread, uiThread);
        this.repositoryLike = repositoryLike;
    }

    /**
     * Only stores the skin; no query happens here. A later call replaces the skin for observables
     * created after it.
     */
    public void searchLikeBySkin(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }

    @Override
    public Observable<List<LikeEntity>> createObservableUseCase() {
        return repositoryLike.getLikeBySkin(skinEntity);
    }
}

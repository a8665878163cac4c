/*
 * Sends a like for one skin to the like repository and exposes the resulting like as an
 * observable. Unlike the other user-and-skin like use cases, no user is passed here. setSkinId
 * must be called before createObservableUseCase, which reads the skin field at that time.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SetLikeBySkin extends UseCase<LikeEntity> {
    private final RepositoryLike repositoryLike;
    private SkinEntity skinEntity;

    @Inject
    public SetLikeBySkin(@Named("executor_thread") Scheduler executorThread,
                  @Named("ui_thread") Scheduler uiThread, RepositoryLike repositoryLike) {
        super(executorThread, uiThread);
        this.repositoryLike = repositoryLike;
    }

    /**
     * Takes the full SkinEntity, which is passed unchanged to the repository's setLikeBySkin.
     */
    public void setSkinId(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }

    @Override
    public Observable<LikeEntity> createObservableUseCase() {
        return repositoryLike.setLikeBySkin(skinEntity);
    }
}

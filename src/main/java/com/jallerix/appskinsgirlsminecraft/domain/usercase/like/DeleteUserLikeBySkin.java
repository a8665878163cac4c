/*
 * Builds a deferred request that hands a user and a skin to the like repository's delete call and
 * exposes the result as an observable of a single like. Callers must call setUserSkin before the
 * observable is created, because createObservableUseCase reads both fields at that moment.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.like;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class DeleteUserLikeBySkin extends UseCase<LikeEntity> {
    private final RepositoryLike repositoryLike;
    /**
     * Unset until setUserSkin runs; there is no null check, so an unset user or skin is passed
     * straight to the repository.
     */
    private SkinEntity skinEntity;
    private UserEntity userEntity;

    @Inject
    public DeleteUserLikeBySkin(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread, RepositoryLike repositoryLike) {
        super(executorThread, uiThread);
        this.repositoryLike = repositoryLike;
    }

    public void setUserSkin(UserEntity user, SkinEntity skin) {
        this.skinEntity = skin;
        this.userEntity = user;
    }

    @Override
    public Observable<LikeEntity> createObservableUseCase() {
        return repositoryLike.deleteUserLikeBySkin(userEntity, skinEntity);
    }
}

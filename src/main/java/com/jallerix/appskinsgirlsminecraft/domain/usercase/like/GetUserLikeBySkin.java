/*
 * Looks up the like a given user has on a given skin through the like repository, returned as an
 * observable of a single like. searchLikeBySkin must run first: createObservableUseCase reads both
 * fields when called and passes nulls through if they were never set.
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

public class GetUserLikeBySkin extends UseCase<LikeEntity> {
    private final RepositoryLike repositoryLike;
    private SkinEntity skinEntity;
    private UserEntity userEntity;

    @Inject
    public GetUserLikeBySkin(@Named("executor_thread") Scheduler executorThread,
                      @Named("ui_thread") Scheduler uiThread, RepositoryLike repositoryLike) {
        super(executorThread, uiThread);
        this.repositoryLike = repositoryLike;
    }

    /**
     * Argument order is user then skin, the same as the repository call below. Calling this again
     * overwrites both fields.
     */
    public void searchLikeBySkin(UserEntity user, SkinEntity skin) {
        this.userEntity = user;
        this.skinEntity = skin;
    }

    @Override
    public Observable<LikeEntity> createObservableUseCase() {
        return repositoryLike.getUserLikeBySkin(userEntity, skinEntity);
    }
}

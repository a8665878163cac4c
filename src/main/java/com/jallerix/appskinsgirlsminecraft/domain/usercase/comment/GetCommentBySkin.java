/*
 * Fetches the comments of one skin as a use case. The caller first sets the skin with
 * searchCommentBySkin, then createObservableUseCase asks RepositoryComment for that skin's
 * comments. The skin is mutable state on the instance, so the set call must come before the
 * observable is built.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.comment;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetCommentBySkin extends UseCase<List<CommentEntity>> {
    private final RepositoryComment repositoryComment;
    /**
     * Stays null until searchCommentBySkin runs. If it is never set, null is passed to the
     * repository unchanged.
     */
    private SkinEntity skinEntity;

    @Inject
    public GetCommentBySkin(@Named("executor_thread") Scheduler executorThread,
                            @Named("ui_thread") Scheduler uiThread,
                            RepositoryComment repositoryComment) {
        super(executorThread, uiThread);
        this.repositoryComment = repositoryComment;
    }

    public void searchCommentBySkin(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }

    @Override
    public Observable<List<CommentEntity>> createObservableUseCase() {
        return repositoryComment.getCommentBySkin(skinEntity);
    }
}

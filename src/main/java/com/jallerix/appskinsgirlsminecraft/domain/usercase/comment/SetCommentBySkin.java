/*
 * Saves a comment against a skin as a use case. The caller stores both values through
 * setCommentEntity, then createObservableUseCase passes them to RepositoryComment.setCommentBySkin
 * and returns its observable of the comment. The pair lives in fields, so setCommentEntity must
 * run before the observable is built, and a later call replaces both values.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.comment;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SetCommentBySkin extends UseCase<CommentEntity> {
    private final RepositoryComment repositoryComment;
    /**
     * Both this field and skinEntity stay null until setCommentEntity runs.
     */
    private CommentEntity commentEntity;
    private SkinEntity skinEntity;

    @Inject
    public SetCommentBySkin(@Named("executor_thread") Scheduler executorThread,
                            @Named("ui_thread") Scheduler uiThread,
                            RepositoryComment repositoryComment) {
        super(executorThread, uiThread);
        this.repositoryComment = repositoryComment;
    }

    public void setCommentEntity(CommentEntity commentEntity, SkinEntity skinEntity) {
        this.commentEntity = commentEntity;
        this.skinEntity = skinEntity;
    }

    @Override
    public Observable<CommentEntity> createObservableUseCase() {
        return repositoryComment.setCommentBySkin(commentEntity, skinEntity);
    }
}

/*
 * Comment data source that passes every call straight to the CommentApi given at construction and
 * returns its Observables unchanged. It reads the full comment list, reads comments for one
 * SkinEntity, and writes a CommentEntity against a SkinEntity.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.server.comment.CommentApi;

import io.reactivex.Observable;

import java.util.List;

public class CommentsLocalApiDataSourceComment implements DataSourceComment {
    private final CommentApi localApi;

    /**
     * CommentDataSourceFactory passes a CommentImpl here, but any CommentApi implementation fits.
     */
    public CommentsLocalApiDataSourceComment(CommentApi localApi) {
        this.localApi = localApi;
    }

    @Override
    public Observable<List<CommentEntity>> commentList() {
        return this.localApi.commentList();
    }

    @Override
    public Observable<CommentEntity> setCommentBySkin(CommentEntity commentEntity, SkinEntity skinEntity) {
        return this.localApi.setCommentBySkin(commentEntity, skinEntity);
    }

    @Override
    public Observable<List<CommentEntity>> getCommentBySkin(SkinEntity skinEntity) {
        return this.localApi.getCommentBySkin(skinEntity);
    }
}

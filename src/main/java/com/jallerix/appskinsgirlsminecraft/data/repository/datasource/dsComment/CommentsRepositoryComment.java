/*
 * Singleton repository for comments. It asks the injected CommentDataSourceFactory for a data
 * source once, in the constructor, and forwards commentList, getCommentBySkin and setCommentBySkin
 * to that data source. Within a component that honours the @Singleton scope, one repository and
 * therefore one data source serve every caller. The methods return the data source's Observables
 * as they are, without added scheduling or mapping.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CommentsRepositoryComment implements RepositoryComment {
    private final DataSourceComment dataSourceComment;

    @Inject
    public CommentsRepositoryComment(@NonNull CommentDataSourceFactory commentDataSourceFactory) {
        // The data source is created once here and stored in a final field, so later calls to the
        // factory never replace it.
        this.dataSourceComment = commentDataSourceFactory.createDataSource();
    }

    @Override
    public Observable<List<CommentEntity>> commentList() {
        return this.dataSourceComment.commentList();
    }

    @Override
    public Observable<List<CommentEntity>> getCommentBySkin(SkinEntity skinEntity) {
        return this.dataSourceComment.getCommentBySkin(skinEntity);
    }

    @Override
    public Observable<CommentEntity> setCommentBySkin(CommentEntity commentEntity, SkinEntity skinEntity) {
        return this.dataSourceComment.setCommentBySkin(commentEntity, skinEntity);
    }
}

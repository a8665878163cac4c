/*
 * Contract for a comment source. It gives an Observable of all comments, an Observable of the
 * comments for one SkinEntity, and an Observable that emits a single CommentEntity when a comment
 * is set for a skin.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DataSourceComment {
    Observable<List<CommentEntity>> commentList();

    Observable<List<CommentEntity>> getCommentBySkin(SkinEntity skinEntity);

    Observable<CommentEntity> setCommentBySkin(CommentEntity commentEntity, SkinEntity skinEntity);
}

/*
 * Comment access as Observables: all comments, the comments of one skin, and adding a comment to a
 * skin, which emits a CommentEntity.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RepositoryComment {
    Observable<List<CommentEntity>> commentList();
    Observable<List<CommentEntity>> getCommentBySkin(SkinEntity skinEntity);
    Observable<CommentEntity> setCommentBySkin(CommentEntity commentEntity, SkinEntity skinEntity);
}

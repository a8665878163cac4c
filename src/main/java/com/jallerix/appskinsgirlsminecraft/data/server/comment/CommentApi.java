package com.jallerix.appskinsgirlsminecraft.data.server.comment;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Comment access for skins; each call returns a cold Observable.
 */
public interface CommentApi {
    /**
     * @return an {@link Observable} which emits a {@link List} of {@link CommentEntity}.
     */
    Observable<List<CommentEntity>> commentList();

    Observable<List<CommentEntity>> getCommentBySkin(SkinEntity skinEntity);

    /**
     * Saves the comment and increases the skin's comment count.
     */
    Observable<CommentEntity> setCommentBySkin(CommentEntity commentEntity, SkinEntity skinEntity);
}

/*
 * Like access as Observables: all likes, likes of a skin, one user's like on a skin, and adding or
 * removing a like.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RepositoryLike {

    Observable<List<LikeEntity>> likeList();
    Observable<List<LikeEntity>>getLikeBySkin(SkinEntity skinEntity);
    /**
     * Reading or deleting a single like takes both user and skin, while adding a like takes only
     * the skin.
     */
    Observable<LikeEntity> getUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity);
    Observable<LikeEntity>setLikeBySkin(SkinEntity skinEntity);
    Observable<LikeEntity>deleteUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity);
}

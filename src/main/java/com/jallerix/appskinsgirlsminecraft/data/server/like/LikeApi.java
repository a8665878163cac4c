/*
 * Declares the like operations as RxJava Observables, so each lookup, creation or removal of a
 * like tied to a skin, and optionally to a user, runs when a caller subscribes.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.like;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a Data Store responsible for operating with Like data.
 */

public interface LikeApi {
    Observable<List<LikeEntity>> likeList();
    Observable<List<LikeEntity>> getLikeBySkin(SkinEntity skinEntity);
    Observable<LikeEntity> setLikeBySkin(SkinEntity skinEntity);
    /**
     * Single-item lookups take both the user and the skin, so they match the like that user left
     * on that skin.
     */
    Observable<LikeEntity> getUserLikeBySkin(UserEntity user, SkinEntity skin);
    Observable<LikeEntity> deleteUserLikeBySkin(UserEntity user, SkinEntity skin);
}

/*
 * Implements DataSourceLike over a LikeApi by passing every call and its arguments straight to
 * that API and returning the API's Observable unchanged. No mapping, caching or scheduling is
 * added here, so when work runs and how errors surface depend on the LikeApi given to the
 * constructor.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.server.like.LikeApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link DataSourceLike} implementation based on connections to the api (Local).
 */
public class LikesLocalApiDataSourceLike implements DataSourceLike {

    /**
     * Set once by the constructor; LikeDataSourceFactory supplies a LikeImpl here.
     */
    private final LikeApi localApi;

    /**
     * Constructor of the class.
     *
     * @param localApi {@link LikeApi}.
     */
    public LikesLocalApiDataSourceLike(LikeApi localApi) {
        this.localApi = localApi;
    }


    @Override
    public Observable<List<LikeEntity>> likeList() {
        return this.localApi.likeList();
    }

    @Override
    public Observable<LikeEntity> setLikeBySkin(SkinEntity skinEntity) {
        // Only the skin is passed down; no user reaches the API for this call, unlike
        // getUserLikeBySkin and deleteUserLikeBySkin.
        return this.localApi.setLikeBySkin(skinEntity);
    }

    @Override
    public Observable<LikeEntity> getUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity) {
        return this.localApi.getUserLikeBySkin(userEntity, skinEntity);
    }

    @Override
    public Observable<List<LikeEntity>> getLikeBySkin(SkinEntity skinEntity) {
        return this.localApi.getLikeBySkin(skinEntity);
    }

    @Override
    public Observable<LikeEntity> deleteUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity) {
        return this.localApi.deleteUserLikeBySkin(userEntity, skinEntity);
    }
}

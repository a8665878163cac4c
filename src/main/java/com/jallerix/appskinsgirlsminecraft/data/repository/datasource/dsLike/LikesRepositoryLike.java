/*
 * Serves like data through RepositoryLike by delegating every call to one DataSourceLike, which it
 * gets from LikeDataSourceFactory when the repository is built. The Observables below are returned
 * as they are, so subscription, threading and error handling come from the data source.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link RepositoryLike} for retrieving like data.
 */
@Singleton
public class LikesRepositoryLike implements RepositoryLike{

    private final DataSourceLike dataSourceLike;


    @Inject
    public LikesRepositoryLike(@NonNull LikeDataSourceFactory likeDataSourceFactory) {
        // The factory builds a new data source on each call, so calling it once in the constructor
        // gives this repository a single data source for its whole lifetime.
        this.dataSourceLike = likeDataSourceFactory.createDataSource();
    }

    @Override
    public Observable<List<LikeEntity>> likeList() {
        return this.dataSourceLike.likeList();
    }

    @Override
    public Observable<List<LikeEntity>> getLikeBySkin(SkinEntity skinEntity) {
        return this.dataSourceLike.getLikeBySkin(skinEntity);
    }

    @Override
    public Observable<LikeEntity> getUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity) {
        return this.dataSourceLike.getUserLikeBySkin(userEntity, skinEntity);
    }

    @Override
    public Observable<LikeEntity> setLikeBySkin(SkinEntity skinEntity) {
        // Only the skin is forwarded; no user is involved in this call.
        return this.dataSourceLike.setLikeBySkin(skinEntity);
    }

    @Override
    public Observable<LikeEntity> deleteUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity) {
        return this.dataSourceLike.deleteUserLikeBySkin(userEntity, skinEntity);
    }
}

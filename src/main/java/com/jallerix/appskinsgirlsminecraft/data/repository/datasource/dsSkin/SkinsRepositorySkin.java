/*
 * Serves skin data through RepositorySkin by delegating each of its methods to one DataSourceSkin,
 * which it gets from SkinDataSourceFactory when the repository is built. The repository's method
 * names drop the word Entity from the data source names, but arguments and Observables pass
 * through unchanged, so subscription, threading and error handling come from the data source.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * {@link RepositorySkin} for retrieving skin data.
 */
@Singleton
public class SkinsRepositorySkin implements RepositorySkin{

    private final DataSourceSkin dataSourceSkin;


    @Inject
    public SkinsRepositorySkin(@NonNull SkinDataSourceFactory skinDataSourceFactory) {
        // The factory builds a new data source on each call, so calling it once in the constructor
        // gives this repository a single data source for its whole lifetime.
        this.dataSourceSkin = skinDataSourceFactory.createDataSource();
    }

    @Override
    public Observable<List<SkinEntity>> skinList() {
        return this.dataSourceSkin.skinEntityList();
    }

    @Override
    public Observable<List<SkinEntity>> skinListHighlighted() {
        return this.dataSourceSkin.skinEntityListHighlighted();
    }

    @Override
    public Observable<List<SkinEntity>> getSkinByCategory(CategoryEntity categoryEntity) {
        return this.dataSourceSkin.getSkinEntityByCategory(categoryEntity);
    }

    @Override
    public Observable<List<SkinEntity>> getSkinByUser(UserEntity userEntity) {
        return this.dataSourceSkin.getSkinEntityByUser(userEntity);
    }

    @Override
    public Observable<List<LikeEntity>> getSkinLikedByUser(UserEntity userEntity) {
        // Emits likes, not skins; the repository passes the data source's LikeEntity list through.
        return this.dataSourceSkin.getSkinLikedByUser(userEntity);
    }

    @Override
    public Observable<List<SkinEntity>> getSkinEntityBySearch(String search) {
        return this.dataSourceSkin.getSkinEntityBySearch(search);
    }

    @Override
    public Observable<SkinEntity> getSkinById(SkinEntity skinEntity) {
        // The whole SkinEntity is handed down, and the lookup by object id happens in the data
        // source.
        return this.dataSourceSkin.getSkinEntityByObjectId(skinEntity);
    }

    @Override
    public Observable<SkinEntity> setSkin(SkinEntity skinEntity, Bitmap bitChar, Bitmap bitPreview, Activity activity) {
        return this.dataSourceSkin.setSkin(skinEntity, bitChar, bitPreview, activity);
    }
}

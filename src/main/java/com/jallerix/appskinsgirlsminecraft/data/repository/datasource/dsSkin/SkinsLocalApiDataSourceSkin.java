/*
 * Implements DataSourceSkin over a SkinApi. Its query and save methods pass their arguments
 * straight to the API and return the API's Observable unchanged, with no mapping, caching or
 * scheduling added, so when work runs and how errors surface depend on the SkinApi given to the
 * constructor.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.server.skin.SkinApi;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link DataSourceSkin} implementation based on connections to the api (Local).
 */
public class SkinsLocalApiDataSourceSkin implements DataSourceSkin {

    /**
     * Set once by the constructor; SkinDataSourceFactory supplies a SkinImpl here.
     */
    private final SkinApi localApi;

    /**
     * Constructor of the class.
     *
     * @param localSkinApi {@link SkinApi}.
     */
    public SkinsLocalApiDataSourceSkin(SkinApi localSkinApi) {
        this.localApi = localSkinApi;
    }

    @Override
    public Observable<List<SkinEntity>> skinEntityList() {
        return this.localApi.skinEntityList();
    }

    @Override
    public Observable<List<SkinEntity>> skinEntityListHighlighted() {
        return this.localApi.skinEntityListHighlighted();
    }

    @Override
    public Observable<List<SkinEntity>> getSkinEntityByCategory(CategoryEntity categoryEntity) {
        return this.localApi.getSkinEntityByCategory(categoryEntity);
    }

    @Override
    public Observable<List<SkinEntity>> getSkinEntityByUser(UserEntity userEntity) {
        return this.localApi.getSkinEntityByUser(userEntity);
    }

    @Override
    public Observable<SkinEntity> getSkinEntityByObjectId(SkinEntity skinEntity) {
        return this.localApi.getSkinEntityByObjectId(skinEntity);
    }

    @Override
    public Observable<List<LikeEntity>> getSkinLikedByUser(UserEntity userEntity) {
        // Although this sits on the skin API, it emits a list of LikeEntity, not SkinEntity.
        return this.localApi.getSkinLikedByUser(userEntity);
    }

    @Override
    public Observable<List<SkinEntity>> getSkinEntityBySearch(String search) {
        return this.localApi.getSkinEntityBySearch(search);
    }

    @Override
    public Observable<SkinEntity> setSkin(SkinEntity skinEntity, Bitmap bitChar, Bitmap bitPreview, Activity activity) {
        // Both bitmaps and the Activity are passed on as they are; this class neither checks nor
        // changes them.
        return this.localApi.setSkin(skinEntity, bitChar, bitPreview, activity);
    }

    @Override
    public Observable<SkinEntity> deleteSkinEntity(SkinEntity skin) {
        return null;
    }
}

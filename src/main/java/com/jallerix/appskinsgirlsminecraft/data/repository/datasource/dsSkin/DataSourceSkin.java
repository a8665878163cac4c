/*
 * Declares the skin operations a data source must offer, each returning an RxJava Observable:
 * lists of skins (all, highlighted, by category, by user, by search text), a single skin looked up
 * from a SkinEntity, the likes tied to a user, and saving or deleting a skin.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a data source from where we can retrieve data.
 */
public interface DataSourceSkin {
    /**
     * Get an {@link Observable} which will emit a List of {@link SkinEntity}.
     */
    Observable<List<SkinEntity>> skinEntityList();
    Observable<List<SkinEntity>> skinEntityListHighlighted();
    Observable<List<SkinEntity>> getSkinEntityByCategory(CategoryEntity categoryEntity);
    Observable<List<SkinEntity>> getSkinEntityByUser(UserEntity userEntity);
    Observable<SkinEntity> getSkinEntityByObjectId(SkinEntity skinEntity);
    Observable<List<LikeEntity>> getSkinLikedByUser(UserEntity userEntity);
    Observable<List<SkinEntity>> getSkinEntityBySearch(String search);
    /**
     * Along with the entity, the caller must supply two bitmaps and an Activity.
     */
    Observable<SkinEntity> setSkin(SkinEntity skinEntity, Bitmap bitChar, Bitmap bitPreview, Activity activity);
    Observable<SkinEntity> deleteSkinEntity(SkinEntity skin);
}

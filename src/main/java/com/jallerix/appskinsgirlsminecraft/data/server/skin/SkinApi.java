/*
 * Declares the skin queries and the skin creation as RxJava Observables; list methods emit one
 * list per subscription, and setSkin takes the two bitmaps to upload and the Activity passed on to
 * the uploader.
 */
package com.jallerix.appskinsgirlsminecraft.data.server.skin;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a Data Store responsible for operating with Skin data.
 */

public interface SkinApi {
    Observable<List<SkinEntity>> skinEntityList();
    Observable<List<SkinEntity>> skinEntityListHighlighted();
    Observable<List<SkinEntity>> getSkinEntityByCategory(CategoryEntity categoryEntity);
    Observable<List<SkinEntity>> getSkinEntityBySearch(String search);
    Observable<List<SkinEntity>> getSkinEntityByUser(UserEntity user);
    Observable<SkinEntity> getSkinEntityByObjectId(SkinEntity skinEntity);
    /**
     * Returns like records rather than skins; each liked skin sits behind its like's relatedTo
     * pointer.
     */
    Observable<List<LikeEntity>> getSkinLikedByUser(UserEntity user);
    Observable<SkinEntity> setSkin(SkinEntity skinEntity, Bitmap bitChar, Bitmap bitPreview, Activity activity);
}

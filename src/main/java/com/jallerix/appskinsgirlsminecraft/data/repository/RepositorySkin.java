/*
 * Skin access as Observables: full and highlighted lists, lookups by id, category, user or
 * keyword, and saving a new skin.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RepositorySkin {

    Observable<List<SkinEntity>> skinList();
    Observable<List<SkinEntity>> skinListHighlighted();
    Observable<SkinEntity> getSkinById(SkinEntity skinEntity);
    Observable<List<SkinEntity>> getSkinByCategory(CategoryEntity categoryEntity);
    Observable<List<SkinEntity>> getSkinByUser(UserEntity userEntity);
    /**
     * Emits LikeEntity items rather than skins, so callers get the user's likes and must resolve
     * the skins themselves.
     */
    Observable<List<LikeEntity>> getSkinLikedByUser(UserEntity userEntity);
    Observable<List<SkinEntity>> getSkinEntityBySearch(String keyWord);
    /**
     * The two bitmaps and the Activity match the arguments UploadImage's generate and upload
     * methods take to write the skin and preview PNGs and queue their upload.
     */
    Observable<SkinEntity> setSkin(SkinEntity skinEntity, Bitmap charBitmap, Bitmap previewCharBitmap,
                                   Activity activity);



}

package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a data source from where we can retrieve data.
 * 인스턴스가 구현하여야 하는 인터페이스에 대해 규정한다.
 */
public interface DataSourceLike {
    /**
     * Get an {@link Observable} which will emit a List of {@link LikeEntity}.
     */
    Observable<List<LikeEntity>> likeList();
    /**
     * Emits the like that was stored for the given skin; no user is passed for this call.
     */
    Observable<LikeEntity> setLikeBySkin(SkinEntity skinEntity);
    Observable<LikeEntity> getUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity);
    /**
     * Emits every like recorded for the given skin, one list per emission.
     */
    Observable<List<LikeEntity>> getLikeBySkin(SkinEntity skinEntity);
    Observable<LikeEntity> deleteUserLikeBySkin(UserEntity userEntity, SkinEntity skinEntity);
}

package com.jallerix.appskinsgirlsminecraft.data.local;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local source of the body part list.
 */
public interface BodyPartApi {

    /**
     * Get an {@link Observable} which will emit a List of {@link BodyPartEntity}.
     */
    Observable<List<BodyPartEntity>> bodyPartEntityList();

}

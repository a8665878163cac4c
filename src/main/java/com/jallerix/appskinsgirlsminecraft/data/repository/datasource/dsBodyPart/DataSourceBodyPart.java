package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Abstraction over the places body parts can come from.
 */
public interface DataSourceBodyPart {

    /**
     * Get an {@link Observable} which will emit a List of {@link BodyPartEntity}.
     */
    Observable<List<BodyPartEntity>> bodyPartEntityList();

}

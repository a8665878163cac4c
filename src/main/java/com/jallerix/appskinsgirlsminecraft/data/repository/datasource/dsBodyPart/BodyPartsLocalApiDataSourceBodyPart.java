/*
 * Data source that meets DataSourceBodyPart by delegating straight to a BodyPartApi, which
 * BodyPartDataSourceFactory supplies as BodyPartImpl; it adds no caching, mapping or threading of
 * its own.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.data.local.BodyPartApi;

import io.reactivex.Observable;

import java.util.List;

public class BodyPartsLocalApiDataSourceBodyPart implements DataSourceBodyPart {
    private final BodyPartApi localApi;

    public BodyPartsLocalApiDataSourceBodyPart(BodyPartApi localApi) {
        this.localApi = localApi;
    }

    @Override
    public Observable<List<BodyPartEntity>> bodyPartEntityList() {
        return this.localApi.bodyPartEntityList();
    }
}

/*
 * Singleton repository that serves body parts by asking its factory for a data source once, at
 * construction, and then forwarding every bodyPartList call to it.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryBodyPart;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BodyPartsRepositoryBodyPart implements RepositoryBodyPart {

    private final DataSourceBodyPart dataSourceBodyPart;

    @Inject
    public BodyPartsRepositoryBodyPart(@NonNull BodyPartDataSourceFactory bodyPartDataSourceFactory) {
        // The data source is created only here, so all callers share one BodyPartImpl and one
        // mapper for the repository's lifetime.
        this.dataSourceBodyPart =
                bodyPartDataSourceFactory.createDataSource();

    }

    @Override
    public Observable<List<BodyPartEntity>> bodyPartList() {
        return this.dataSourceBodyPart.bodyPartEntityList();
    }

}

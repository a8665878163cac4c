/*
 * Builds the body-part data source by pairing a new JSON mapper with a BodyPartImpl over the
 * injected Context, then wrapping both in BodyPartsLocalApiDataSourceBodyPart.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.local.BodyPartImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BodyPartDataSourceFactory {

    private final Context context;

    @Inject
    public BodyPartDataSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Each call creates a fresh mapper, local API and data source; nothing is cached here, even
     * though the factory itself is singleton-scoped.
     */
    public BodyPartsLocalApiDataSourceBodyPart createDataSource() {
        final BodyPartEntityJsonMapper bodyPartEntityJsonMapper =
                new BodyPartEntityJsonMapper();

        final BodyPartImpl localApi = new BodyPartImpl(this.context,
                bodyPartEntityJsonMapper);

        return new BodyPartsLocalApiDataSourceBodyPart(localApi);
    }
}

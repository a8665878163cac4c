/*
 * Builds the skin data source by putting a new SkinEntityJsonMapper into a SkinImpl that holds the
 * injected Context, then wrapping that SkinImpl in SkinsLocalApiDataSourceSkin. Each
 * createDataSource call builds a fresh chain, and nothing is cached here.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.server.skin.SkinImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates the {@link DataSourceSkin} implementation.
 */
@Singleton
public class SkinDataSourceFactory {

    /**
     * Context passed to every SkinImpl this factory creates.
     */
    private final Context context;

    @Inject
    public SkinDataSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Create {@link DataSourceSkin} to retrieve data.
     */
    public SkinsLocalApiDataSourceSkin createDataSource() {
        SkinEntityJsonMapper skinEntityJsonMapper = new SkinEntityJsonMapper();
        SkinImpl localSkinApi = new SkinImpl(context, skinEntityJsonMapper);
        return new SkinsLocalApiDataSourceSkin(localSkinApi);
    }
}

/*
 * Builds the like data source by putting a new LikeEntityJsonMapper into a LikeImpl that holds the
 * injected Context, then wrapping that LikeImpl in LikesLocalApiDataSourceLike. Each
 * createDataSource call builds a fresh chain, and nothing is cached here.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.server.like.LikeImpl;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory that creates the {@link DataSourceLike} implementation.
 */
@Singleton
public class LikeDataSourceFactory {

    /**
     * Context passed to every LikeImpl this factory creates.
     */
    private final Context context;

    @Inject
    public LikeDataSourceFactory(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Create {@link DataSourceLike} to retrieve data.
     */
    public LikesLocalApiDataSourceLike createDataSource() {
        // The mapper is built with new here rather than injected, so each data source chain gets
        // its own mapper.
        LikeEntityJsonMapper likeEntityJsonMapper = new LikeEntityJsonMapper();
        LikeImpl localLikeApi = new LikeImpl(context, likeEntityJsonMapper);
        return new LikesLocalApiDataSourceLike(localLikeApi);
    }
}

/*
 * Supplies LikeDataSourceFactory for Dagger by taking a Context from the stored provider on every
 * get call, so each get returns a new LikeDataSourceFactory.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeDataSourceFactory_Factory
        implements Factory<LikeDataSourceFactory> {
    private final Provider<Context> contextProvider;

    public LikeDataSourceFactory_Factory(Provider<Context> contextProvider) {
        // When assertions are enabled, a null provider fails here instead of at the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public LikeDataSourceFactory get() {
        return new LikeDataSourceFactory(contextProvider.get());
    }

    public static Factory<LikeDataSourceFactory> create(Provider<Context> contextProvider) {
        return new LikeDataSourceFactory_Factory(contextProvider);
    }
}

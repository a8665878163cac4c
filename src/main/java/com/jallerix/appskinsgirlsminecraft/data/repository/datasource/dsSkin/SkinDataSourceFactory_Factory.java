/*
 * Supplies SkinDataSourceFactory for Dagger by taking a Context from the stored provider on every
 * get call, so each get returns a new SkinDataSourceFactory.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinDataSourceFactory_Factory
        implements Factory<SkinDataSourceFactory> {
    private final Provider<Context> contextProvider;

    public SkinDataSourceFactory_Factory(Provider<Context> contextProvider) {
        // When assertions are enabled, a null provider fails here instead of at the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SkinDataSourceFactory get() {
        return new SkinDataSourceFactory(contextProvider.get());
    }

    public static Factory<SkinDataSourceFactory> create(Provider<Context> contextProvider) {
        return new SkinDataSourceFactory_Factory(contextProvider);
    }
}

/*
 * Supplies SkinsRepositorySkin for Dagger: get takes a SkinDataSourceFactory from the provider and
 * passes it to the repository constructor, which calls createDataSource at once, so each get
 * yields a repository holding a newly built data source chain.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkinsRepositorySkin_Factory
        implements Factory<SkinsRepositorySkin> {
    private final Provider<SkinDataSourceFactory> skinDataSourceFactoryProvider;

    public SkinsRepositorySkin_Factory(
            Provider<SkinDataSourceFactory> skinDataSourceFactoryProvider) {
        // When assertions are enabled, a null provider fails here.
        assert skinDataSourceFactoryProvider != null;
        this.skinDataSourceFactoryProvider = skinDataSourceFactoryProvider;
    }

    @Override
    public SkinsRepositorySkin get() {
        return new SkinsRepositorySkin(skinDataSourceFactoryProvider.get());
    }

    public static Factory<SkinsRepositorySkin> create(
            Provider<SkinDataSourceFactory> skinDataSourceFactoryProvider) {
        return new SkinsRepositorySkin_Factory(skinDataSourceFactoryProvider);
    }
}

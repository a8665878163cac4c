/*
 * Supplies LikesRepositoryLike for Dagger: get takes a LikeDataSourceFactory from the provider and
 * passes it to the repository constructor, which calls createDataSource at once, so each get
 * yields a repository holding a newly built data source chain.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikesRepositoryLike_Factory
        implements Factory<LikesRepositoryLike> {
    private final Provider<LikeDataSourceFactory> likeDataSourceFactoryProvider;

    public LikesRepositoryLike_Factory(
            Provider<LikeDataSourceFactory> likeDataSourceFactoryProvider) {
        // When assertions are enabled, a null provider fails here.
        assert likeDataSourceFactoryProvider != null;
        this.likeDataSourceFactoryProvider = likeDataSourceFactoryProvider;
    }

    @Override
    public LikesRepositoryLike get() {
        return new LikesRepositoryLike(likeDataSourceFactoryProvider.get());
    }

    public static Factory<LikesRepositoryLike> create(
            Provider<LikeDataSourceFactory> likeDataSourceFactoryProvider) {
        return new LikesRepositoryLike_Factory(likeDataSourceFactoryProvider);
    }
}

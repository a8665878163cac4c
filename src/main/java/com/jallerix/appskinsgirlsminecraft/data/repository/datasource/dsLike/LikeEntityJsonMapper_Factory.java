/*
 * Supplies LikeEntityJsonMapper for Dagger; the mapper takes no dependencies, so create hands out
 * one shared factory while get builds a new mapper on each call.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike;

import dagger.internal.Factory;

public final class LikeEntityJsonMapper_Factory
        implements Factory<LikeEntityJsonMapper> {
    private static final LikeEntityJsonMapper_Factory INSTANCE = new LikeEntityJsonMapper_Factory();

    @Override
    public LikeEntityJsonMapper get() {
        return new LikeEntityJsonMapper();
    }

    public static Factory<LikeEntityJsonMapper> create() {
        return INSTANCE;
    }
}

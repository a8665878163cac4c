/*
 * Supplies SkinEntityJsonMapper for Dagger; the mapper takes no dependencies, so create hands out
 * one shared factory while get builds a new mapper on each call.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin;

import dagger.internal.Factory;

public final class SkinEntityJsonMapper_Factory
        implements Factory<SkinEntityJsonMapper> {
    private static final SkinEntityJsonMapper_Factory INSTANCE = new SkinEntityJsonMapper_Factory();

    @Override
    public SkinEntityJsonMapper get() {
        return new SkinEntityJsonMapper();
    }

    public static Factory<SkinEntityJsonMapper> create() {
        return INSTANCE;
    }
}

/*
 * Dagger Factory that hands out one shared instance of itself but builds a new
 * BodyPartEntityJsonMapper on every get, since the mapper has no dependencies.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import dagger.internal.Factory;

public final class BodyPartEntityJsonMapper_Factory implements Factory<BodyPartEntityJsonMapper> {
  private static final BodyPartEntityJsonMapper_Factory INSTANCE = new BodyPartEntityJsonMapper_Factory();

  @Override
  public BodyPartEntityJsonMapper get() {
    return new BodyPartEntityJsonMapper();
  }

  public static Factory<BodyPartEntityJsonMapper> create() {
    return INSTANCE;
  }
}

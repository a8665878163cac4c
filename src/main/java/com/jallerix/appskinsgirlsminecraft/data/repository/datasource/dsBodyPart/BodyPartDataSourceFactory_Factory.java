/*
 * Dagger Factory that builds a new BodyPartDataSourceFactory from the Context its provider
 * supplies, once per get call.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyPartDataSourceFactory_Factory implements Factory<BodyPartDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public BodyPartDataSourceFactory_Factory(Provider<Context> contextProvider) {
    // Java asserts run only when assertions are enabled, which on Android they normally are not,
    // so a null provider would fail later inside get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BodyPartDataSourceFactory get() {
    return new BodyPartDataSourceFactory(contextProvider.get());
  }

  public static Factory<BodyPartDataSourceFactory> create(Provider<Context> contextProvider) {
    return new BodyPartDataSourceFactory_Factory(contextProvider);
  }
}

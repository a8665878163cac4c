/*
 * Dagger Factory that creates a BodyPartsRepositoryBodyPart from the BodyPartDataSourceFactory its
 * provider returns.
 */
package com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BodyPartsRepositoryBodyPart_Factory implements Factory<BodyPartsRepositoryBodyPart> {
  private final Provider<BodyPartDataSourceFactory> bodyPartDataSourceFactoryProvider;

  public BodyPartsRepositoryBodyPart_Factory(Provider<BodyPartDataSourceFactory> bodyPartDataSourceFactoryProvider) {
    // The assert only acts when Java assertions are enabled; otherwise a null provider fails
    // later, at get.
    assert bodyPartDataSourceFactoryProvider != null;
    this.bodyPartDataSourceFactoryProvider = bodyPartDataSourceFactoryProvider;
  }

  @Override
  public BodyPartsRepositoryBodyPart get() {
    // Each call builds a new repository, which in turn creates a new data source, so keeping a
    // single instance has to come from outside this class.
    return new BodyPartsRepositoryBodyPart(bodyPartDataSourceFactoryProvider.get());
  }

  public static Factory<BodyPartsRepositoryBodyPart> create(Provider<BodyPartDataSourceFactory> bodyPartDataSourceFactoryProvider) {
    return new BodyPartsRepositoryBodyPart_Factory(bodyPartDataSourceFactoryProvider);
  }
}

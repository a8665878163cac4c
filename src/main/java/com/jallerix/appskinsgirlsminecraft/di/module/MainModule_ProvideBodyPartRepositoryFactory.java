/*
 * Supplies RepositoryBodyPart to Dagger by passing the BodyPartsRepositoryBodyPart implementation
 * through MainModule.provideBodyPartRepository. Instances come from create, and get is called
 * whenever the binding is needed.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryBodyPart;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartsRepositoryBodyPart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideBodyPartRepositoryFactory implements Factory<RepositoryBodyPart> {
  private final MainModule module;

  private final Provider<BodyPartsRepositoryBodyPart> repositoryBodyPartProvider;

  public MainModule_ProvideBodyPartRepositoryFactory(
      MainModule module,
      Provider<BodyPartsRepositoryBodyPart> repositoryBodyPartProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument
    // shows up later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert repositoryBodyPartProvider != null;
    this.repositoryBodyPartProvider = repositoryBodyPartProvider;
  }

  @Override
  public RepositoryBodyPart get() {
    // No caching happens here: each call asks the provider again and calls the module again. A
    // null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideBodyPartRepository(repositoryBodyPartProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepositoryBodyPart> create(
      MainModule module,
      Provider<BodyPartsRepositoryBodyPart> repositoryBodyPartProvider) {
    return new MainModule_ProvideBodyPartRepositoryFactory(module, repositoryBodyPartProvider);
  }

  public static RepositoryBodyPart proxyProvideBodyPartRepository(
      MainModule instance, BodyPartsRepositoryBodyPart repositoryBodyPart) {
    return instance.provideBodyPartRepository(repositoryBodyPart);
  }
}

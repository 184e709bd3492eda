/*
 * Dagger factory for UiModelTransformer that holds a provider for EntityUiModelProviderFactory and
 * asks it for a value each time a transformer is built; get() and provideInstance() both return a
 * new transformer on every call.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiModelTransformer_Factory implements Factory<UiModelTransformer> {
  private final Provider<EntityUiModelProviderFactory> entityUiModelProviderFactoryProvider;

  public UiModelTransformer_Factory(
      Provider<EntityUiModelProviderFactory> entityUiModelProviderFactoryProvider) {
    this.entityUiModelProviderFactoryProvider = entityUiModelProviderFactoryProvider;
  }

  @Override
  public UiModelTransformer get() {
    return provideInstance(entityUiModelProviderFactoryProvider);
  }

  public static UiModelTransformer provideInstance(
      Provider<EntityUiModelProviderFactory> entityUiModelProviderFactoryProvider) {
    return new UiModelTransformer(entityUiModelProviderFactoryProvider.get());
  }

  /**
   * Stores the provider only; the factory it supplies is fetched later, in provideInstance().
   */
  public static UiModelTransformer_Factory create(
      Provider<EntityUiModelProviderFactory> entityUiModelProviderFactoryProvider) {
    return new UiModelTransformer_Factory(entityUiModelProviderFactoryProvider);
  }
}

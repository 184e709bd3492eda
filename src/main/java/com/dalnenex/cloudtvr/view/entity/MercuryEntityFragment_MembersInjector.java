/*
 * Sets the three injected fields of a MercuryEntityFragment directly, with one static method per
 * field. The fields therefore cannot be private, and nothing here checks for null.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.dalnenex.common.image.ArtImageLoaderFactory;

public final class MercuryEntityFragment_MembersInjector {
  public static void injectViewModelFactory(MercuryEntityFragment instance,
      com.dalnenex.cloudtvr.view.entity.MercuryEntityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Typed as the concrete assisted factory rather than the Factory interface.
   */
  public static void injectBindingsFactory(MercuryEntityFragment instance,
      MercuryEntityFragmentBindings_AssistedFactory bindingsFactory) {
    instance.bindingsFactory = bindingsFactory;
  }

  public static void injectArtImageLoaderFactory(
      MercuryEntityFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }
}

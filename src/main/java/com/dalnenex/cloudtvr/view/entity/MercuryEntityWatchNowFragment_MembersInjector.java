/*
 * Sets the two injected fields of a MercuryEntityWatchNowFragment directly. Each method only
 * assigns its argument, so the fields must be visible to this class.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.dalnenex.common.image.ArtImageLoaderFactory;

public final class MercuryEntityWatchNowFragment_MembersInjector {
  public static void injectViewModelFactory(MercuryEntityWatchNowFragment instance,
      MercuryEntityWatchNowViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectArtImageLoaderFactory(
      MercuryEntityWatchNowFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }
}

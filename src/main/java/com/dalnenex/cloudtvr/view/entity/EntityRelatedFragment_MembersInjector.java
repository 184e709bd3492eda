/*
 * Sets the art image loader factory field on an EntityRelatedFragment, the only injected field
 * that fragment declares.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.dalnenex.common.image.ArtImageLoaderFactory;

public final class EntityRelatedFragment_MembersInjector {
  public static void injectArtImageLoaderFactory(
      EntityRelatedFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }
}

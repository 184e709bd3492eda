/*
 * Static setters that assign RelatedEntitiesFragment's three @Inject fields directly, which works
 * because they are non-private lateinit vars. They must run before onAttach reads
 * artImageLoaderFactory and before onViewCreated uses the other two.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.related;

import com.dalnenex.cloudtvr.view.entity.mercury.MercuryEntityViewModelFactory;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ErrorFormatter;

public final class RelatedEntitiesFragment_MembersInjector {
  public static void injectEntityViewModelFactory(
      RelatedEntitiesFragment instance, MercuryEntityViewModelFactory entityViewModelFactory) {
    instance.entityViewModelFactory = entityViewModelFactory;
  }

  public static void injectErrorFormatter(
      RelatedEntitiesFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectArtImageLoaderFactory(
      RelatedEntitiesFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }
}

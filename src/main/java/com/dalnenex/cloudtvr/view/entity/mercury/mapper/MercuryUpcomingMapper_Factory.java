/*
 * Supplies MercuryUpcomingMapper instances from four providers, one per constructor parameter. get
 * and provideInstance read each provider once and build a new mapper on every call; create only
 * stores the providers in a new factory.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.mapper;

import android.content.res.Resources;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.shared.BestWatchOptionManager;
import com.dalnenex.common.utils.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field order matches the mapper's constructor, which provideInstance follows when it reads them.
 */
public final class MercuryUpcomingMapper_Factory implements Factory<MercuryUpcomingMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<BestWatchOptionManager> bestWatchOptionManagerProvider;

  /**
   * Stores the providers without reading them, so no dependency is resolved until get.
   */
  public MercuryUpcomingMapper_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Resources> resourcesProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resourcesProvider = resourcesProvider;
    this.userManagerProvider = userManagerProvider;
    this.bestWatchOptionManagerProvider = bestWatchOptionManagerProvider;
  }

  /**
   * Returns a fresh mapper each time; keeping one shared mapper is up to the caller or the graph.
   */
  @Override
  public MercuryUpcomingMapper get() {
    return provideInstance(dateTimeUtilsProvider, resourcesProvider, userManagerProvider,
        bestWatchOptionManagerProvider);
  }

  /**
   * Static form for callers holding the providers; reads them left to right, so a provider that
   * throws stops the later ones from being asked.
   */
  public static MercuryUpcomingMapper provideInstance(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Resources> resourcesProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider) {
    return new MercuryUpcomingMapper(
        dateTimeUtilsProvider.get(), resourcesProvider.get(), userManagerProvider.get(),
        bestWatchOptionManagerProvider.get());
  }

  public static MercuryUpcomingMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Resources> resourcesProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<BestWatchOptionManager> bestWatchOptionManagerProvider) {
    return new MercuryUpcomingMapper_Factory(
        dateTimeUtilsProvider, resourcesProvider, userManagerProvider,
        bestWatchOptionManagerProvider);
  }
}

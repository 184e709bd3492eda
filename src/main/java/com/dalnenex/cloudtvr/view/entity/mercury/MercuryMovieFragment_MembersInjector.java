/*
 * Sets each of MercuryMovieFragment's injected dependencies by assigning it straight to the
 * matching lateinit field, with one static method per field. Reading a field before its setter has
 * run throws. Each method stores exactly the value it is given, with no checks.
 */
package com.dalnenex.cloudtvr.view.entity.mercury;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.view.entity.mercury.model.PurchaseConsentViewDataMapper;
import com.dalnenex.cloudtvr.view.entity.mercury.model.SimpleUpsellSubscribeViewDataMapper;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.view.ErrorFormatter;
import com.squareup.otto.Bus;

public final class MercuryMovieFragment_MembersInjector {
  /**
   * Each setter overwrites its field, so calling one again changes the dependency for later uses
   * only. Objects already built from the old value keep it, for example the art loader that
   * onAttach builds from the factory.
   */
  public static void injectArtImageLoaderFactory(
      MercuryMovieFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectAndroidDevice(
      MercuryMovieFragment instance, AndroidDevice androidDevice) {
    instance.androidDevice = androidDevice;
  }

  public static void injectMercuryEntityViewModelFactory(
      MercuryMovieFragment instance, MercuryEntityViewModelFactory mercuryEntityViewModelFactory) {
    instance.mercuryEntityViewModelFactory = mercuryEntityViewModelFactory;
  }

  public static void injectErrorFormatter(
      MercuryMovieFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  public static void injectResourceProvider(
      MercuryMovieFragment instance, ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectAnalyticsManager(
      MercuryMovieFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectPurchaseConsentMapper(
      MercuryMovieFragment instance, PurchaseConsentViewDataMapper purchaseConsentMapper) {
    instance.purchaseConsentMapper = purchaseConsentMapper;
  }

  public static void injectSimpleUpsellMapper(
      MercuryMovieFragment instance, SimpleUpsellSubscribeViewDataMapper simpleUpsellMapper) {
    instance.simpleUpsellMapper = simpleUpsellMapper;
  }

  /**
   * The bus set here is the one the fragment registers with on resume, unregisters from on pause,
   * and posts purchase events to.
   */
  public static void injectMessageBus(MercuryMovieFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  /**
   * The task set here is executed on an io thread each time a purchase PIN is asked for.
   */
  public static void injectPurchasePinSettingsTask(
      MercuryMovieFragment instance, Task<PurchasePinSettings> purchasePinSettingsTask) {
    instance.purchasePinSettingsTask = purchasePinSettingsTask;
  }
}

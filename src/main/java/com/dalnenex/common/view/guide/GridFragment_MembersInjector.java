/*
 * Holds injection sources for a GridFragment and assigns each dependency straight onto the
 * fragment's fields. The constructor stores thirteen Provider instances without calling any of
 * them. Each static inject method takes a value that is already resolved and writes it to one
 * field of the given fragment. The static methods share no state with an injector instance and
 * never read the stored providers, so they can be called on their own and in any order, since each
 * one writes a separate field.
 */
package com.dalnenex.common.view.guide;

import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.common.accessibility.AccessibilityHelper;
import com.dalnenex.common.deeplink.DeepLinkingIntentHandler;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.model.linear.GridDataProviderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.user.UserManager;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;

import javax.inject.Provider;

/**
 * Declared final, so this injection code cannot be extended by subclassing.
 */
public final class GridFragment_MembersInjector {
  /**
   * Each Provider field is assigned once in the constructor and never reassigned; no method shown
   * here calls get() on any of them.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider;

  private final Provider<AccessibilityHelper> accessibilityHelperProvider;

  private final Provider<GridDataProviderFactory> gridDataProviderFactoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<GridViewStateManager> gridViewStateManagerProvider;

  private final Provider<DeepLinkingIntentHandler> deepLinkingIntentHandlerProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<FavoriteItemsManager> favoriteItemsManagerProvider;

  private final Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<XtvUserManager> xtvUserManagerProvider;

  /**
   * Takes the thirteen providers by position and stores each one unchanged, with no null check.
   * Every parameter has a distinct generic type, so passing two providers in swapped positions
   * fails to compile.
   */
  public GridFragment_MembersInjector(Provider<AuthenticatingFragmentDelegateFactory> authenticatingFragmentDelegateFactoryProvider, Provider<AccessibilityHelper> accessibilityHelperProvider, Provider<GridDataProviderFactory> gridDataProviderFactoryProvider, Provider<UserManager> userManagerProvider, Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<Bus> messageBusProvider, Provider<GridViewStateManager> gridViewStateManagerProvider, Provider<DeepLinkingIntentHandler> deepLinkingIntentHandlerProvider, Provider<XtvAnalyticsManager> analyticsManagerProvider, Provider<FavoriteItemsManager> favoriteItemsManagerProvider, Provider<ArtImageLoaderFactory> artImageLoaderFactoryProvider, Provider<ErrorFormatter> errorFormatterProvider, Provider<XtvUserManager> xtvUserManagerProvider) {  
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;  
    this.accessibilityHelperProvider = accessibilityHelperProvider;  
    this.gridDataProviderFactoryProvider = gridDataProviderFactoryProvider;  
    this.userManagerProvider = userManagerProvider;  
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;  
    this.messageBusProvider = messageBusProvider;  
    this.gridViewStateManagerProvider = gridViewStateManagerProvider;  
    this.deepLinkingIntentHandlerProvider = deepLinkingIntentHandlerProvider;  
    this.analyticsManagerProvider = analyticsManagerProvider;  
    this.favoriteItemsManagerProvider = favoriteItemsManagerProvider;  
    this.artImageLoaderFactoryProvider = artImageLoaderFactoryProvider;  
    this.errorFormatterProvider = errorFormatterProvider;  
    this.xtvUserManagerProvider = xtvUserManagerProvider;  
  }

  /**
   * Overwrites whatever the fragment already held in this field, and null is written as given.
   * This assignment compiles only because the field is not private in GridFragment; making it
   * private would break this method.
   */
  public static void injectGridDataProviderFactory(GridFragment instance, GridDataProviderFactory gridDataProviderFactory) {
    instance.gridDataProviderFactory = gridDataProviderFactory;
  }

  /**
   * The two user managers go through separate methods and fields: this one sets userManager, while
   * injectXtvUserManager sets xtvUserManager.
   */
  public static void injectUserManager(GridFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDateTimeUtils(GridFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }

  /**
   * Only stores the event bus reference; it does not register the fragment on the bus.
   */
  public static void injectMessageBus(GridFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  /**
   * GridView receives a GridViewStateManager through GridView_MembersInjector as well; whether the
   * fragment and the grid share one instance depends on the values the caller passes.
   */
  public static void injectGridViewStateManager(GridFragment instance, GridViewStateManager gridViewStateManager) {
    instance.gridViewStateManager = gridViewStateManager;
  }

  public static void injectDeepLinkingIntentHandler(GridFragment instance, DeepLinkingIntentHandler deepLinkingIntentHandler) {
    instance.deepLinkingIntentHandler = deepLinkingIntentHandler;
  }

  public static void injectAnalyticsManager(GridFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFavoriteItemsManager(GridFragment instance, FavoriteItemsManager favoriteItemsManager) {
    instance.favoriteItemsManager = favoriteItemsManager;
  }

  public static void injectArtImageLoaderFactory(GridFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectErrorFormatter(GridFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * Sets xtvUserManager independently of userManager; injecting one never touches the other.
   */
  public static void injectXtvUserManager(GridFragment instance, XtvUserManager xtvUserManager) {
    instance.xtvUserManager = xtvUserManager;
  }
}

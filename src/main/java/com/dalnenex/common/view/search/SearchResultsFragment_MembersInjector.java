/*
 * Sets each of thirteen dependencies of a SearchResultsFragment by assigning straight to its
 * package-visible field, so it has to share the fragment's package. The methods are independent,
 * keep no state and can run in any order. There is no null check, and calling one again just
 * replaces the value. The fragment can only use a field once the caller has run its setter.
 */
package com.dalnenex.common.view.search;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.AuthManager;
import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.user.FavoriteItemsManager;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.SearchUrlProviderFactory;

import javax.inject.Provider;

/**
 * Members injector for SearchResultsFragment: each static method sets one field as given.
 */
public final class SearchResultsFragment_MembersInjector {

  /**
   * No instances are made; only the static setters are used.
   */
  private SearchResultsFragment_MembersInjector() {
  }

  public static void injectErrorFormatter(SearchResultsFragment instance, ErrorFormatter errorFormatter) {
    instance.errorFormatter = errorFormatter;
  }

  /**
   * The linear channel resource task is stored as given; this class never runs it.
   */
  public static void injectLinearChannelResourceTask(SearchResultsFragment instance, Task<LinearChannelResource> linearChannelResourceTask) {
    instance.linearChannelResourceTask = linearChannelResourceTask;
  }

  public static void injectTaskExecutorFactory(SearchResultsFragment instance, TaskExecutorFactory taskExecutorFactory) {
    instance.taskExecutorFactory = taskExecutorFactory;
  }

  /**
   * The client factory is typed to SearchResults; the fragment receives the factory, not a client.
   */
  public static void injectSearchResultsHalObjectClientFactory(SearchResultsFragment instance, HalObjectClientFactory<SearchResults> searchResultsHalObjectClientFactory) {
    instance.searchResultsHalObjectClientFactory = searchResultsHalObjectClientFactory;
  }

  /**
   * The fragment keeps the javax.inject Provider itself and obtains a HalStore only when it calls
   * get(). Which store that returns is up to the provider.
   */
  public static void injectHalStoreProvider(SearchResultsFragment instance, Provider<HalStore> halStoreProvider) {
    instance.halStoreProvider = halStoreProvider;
  }

  public static void injectMessageBus(SearchResultsFragment instance, Bus messageBus) {
    instance.messageBus = messageBus;
  }

  public static void injectAnalyticsManager(SearchResultsFragment instance, XtvAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSearchResultOnClickHandler(SearchResultsFragment instance, SearchResultOnClickHandler searchResultOnClickHandler) {
    instance.searchResultOnClickHandler = searchResultOnClickHandler;
  }

  public static void injectFavoriteItemsManager(SearchResultsFragment instance, FavoriteItemsManager favoriteItemsManager) {
    instance.favoriteItemsManager = favoriteItemsManager;
  }

  public static void injectArtImageLoaderFactory(SearchResultsFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  /**
   * Only the factory is stored here; nothing is built from it in this class.
   */
  public static void injectSearchUrlProviderFactory(SearchResultsFragment instance, SearchUrlProviderFactory searchUrlProviderFactory) {
    instance.searchUrlProviderFactory = searchUrlProviderFactory;
  }

  public static void injectTransactionActionHandlerFactory(SearchResultsFragment instance, TransactionActionHandlerFactory transactionActionHandlerFactory) {
    instance.transactionActionHandlerFactory = transactionActionHandlerFactory;
  }

  /**
   * None of the thirteen setters depends on another having run first.
   */
  public static void injectAuthManager(SearchResultsFragment instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}

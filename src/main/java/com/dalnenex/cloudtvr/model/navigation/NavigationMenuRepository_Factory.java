/*
 * Supplies NavigationMenuRepository to Dagger from three javax.inject providers. get() resolves
 * the browse collection repository, user manager and internet connection providers and builds a
 * new repository on each call. create wraps the providers without resolving them.
 */
package com.dalnenex.cloudtvr.model.navigation;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.vod.repository.BrowseCollectionRepository;
import com.dalnenex.common.utils.InternetConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuRepository_Factory implements Factory<NavigationMenuRepository> {
  /**
   * Each provider stays unresolved until get(), so constructing this factory touches none of the
   * dependencies.
   */
  private final Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider;
  private final Provider<XtvUserManager> userManagerProvider;
  private final Provider<InternetConnection> internetConnectionProvider;

  public NavigationMenuRepository_Factory(
      Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<InternetConnection> internetConnectionProvider) {
    this.browseCollectionRepositoryProvider = browseCollectionRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.internetConnectionProvider = internetConnectionProvider;
  }

  @Override
  public NavigationMenuRepository get() {
    return provideInstance(
        browseCollectionRepositoryProvider, userManagerProvider, internetConnectionProvider);
  }

  public static NavigationMenuRepository provideInstance(
      Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<InternetConnection> internetConnectionProvider) {
    // Arguments follow the repository constructor's order: browse collection repository, then user
    // manager, then internet connection.
    return new NavigationMenuRepository(
        browseCollectionRepositoryProvider.get(), userManagerProvider.get(),
        internetConnectionProvider.get());
  }

  public static NavigationMenuRepository_Factory create(
      Provider<BrowseCollectionRepository> browseCollectionRepositoryProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<InternetConnection> internetConnectionProvider) {
    return new NavigationMenuRepository_Factory(
        browseCollectionRepositoryProvider, userManagerProvider, internetConnectionProvider);
  }
}

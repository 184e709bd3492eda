/*
 * Builds TotesSubmissionClient instances for Dagger from three providers; get() delegates to the
 * static provideInstance, which builds a new client on each call.
 */
package com.dalnenex.cloudtvr.model.downloads;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.downloads.TotesResource;
import com.comcast.cim.http.service.HttpService;
import com.dalnenex.common.webservice.HalObjectClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotesSubmissionClient_Factory implements Factory<TotesSubmissionClient> {
  private final Provider<HttpService> defaultHttpServiceProvider;
  private final Provider<HalObjectClient<TotesResource>> totesResourceObjectClientProvider;
  /**
   * Unlike the other two providers, this one reaches the client still as a provider, not as a
   * resolved value.
   */
  private final Provider<HalStore> scheduledRecordingsHalStoreProvider;

  public TotesSubmissionClient_Factory(Provider<HttpService> defaultHttpServiceProvider,
      Provider<HalObjectClient<TotesResource>> totesResourceObjectClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    this.defaultHttpServiceProvider = defaultHttpServiceProvider;
    this.totesResourceObjectClientProvider = totesResourceObjectClientProvider;
    this.scheduledRecordingsHalStoreProvider = scheduledRecordingsHalStoreProvider;
  }

  @Override
  public TotesSubmissionClient get() {
    return provideInstance(defaultHttpServiceProvider, totesResourceObjectClientProvider,
        scheduledRecordingsHalStoreProvider);
  }

  public static TotesSubmissionClient provideInstance(
      Provider<HttpService> defaultHttpServiceProvider,
      Provider<HalObjectClient<TotesResource>> totesResourceObjectClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    // The HTTP service and the object client are resolved now. The HAL store provider is handed
    // over unresolved because the client's constructor takes a Provider<HalStore>, so no store is
    // fetched while the client is built.
    return new TotesSubmissionClient(
        defaultHttpServiceProvider.get(), totesResourceObjectClientProvider.get(),
        scheduledRecordingsHalStoreProvider);
  }

  public static TotesSubmissionClient_Factory create(
      Provider<HttpService> defaultHttpServiceProvider,
      Provider<HalObjectClient<TotesResource>> totesResourceObjectClientProvider,
      Provider<HalStore> scheduledRecordingsHalStoreProvider) {
    return new TotesSubmissionClient_Factory(
        defaultHttpServiceProvider, totesResourceObjectClientProvider,
        scheduledRecordingsHalStoreProvider);
  }
}

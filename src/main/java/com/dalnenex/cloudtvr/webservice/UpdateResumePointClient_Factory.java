/*
 * Makes UpdateResumePointClient instances for Dagger. create stores the providers, and get
 * resolves both and builds a new client each time.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.HalForm;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateResumePointClient_Factory implements Factory<UpdateResumePointClient> {
  private final Provider<FormTaskClient> formTaskClientProvider;
  private final Provider<HalForm> updateResumePointFormProvider;

  public UpdateResumePointClient_Factory(Provider<FormTaskClient> formTaskClientProvider,
      Provider<HalForm> updateResumePointFormProvider) {
    this.formTaskClientProvider = formTaskClientProvider;
    this.updateResumePointFormProvider = updateResumePointFormProvider;
  }

  @Override
  public UpdateResumePointClient get() {
    return provideInstance(formTaskClientProvider, updateResumePointFormProvider);
  }

  public static UpdateResumePointClient provideInstance(
      Provider<FormTaskClient> formTaskClientProvider,
      Provider<HalForm> updateResumePointFormProvider) {
    // The form provider may give null. The client accepts it and throws only when
    // updateResumePoint is called, so a null form shows up at first use and not here.
    return new UpdateResumePointClient(
        formTaskClientProvider.get(), updateResumePointFormProvider.get());
  }

  public static UpdateResumePointClient_Factory create(
      Provider<FormTaskClient> formTaskClientProvider,
      Provider<HalForm> updateResumePointFormProvider) {
    // No provider is called while the factory is made.
    return new UpdateResumePointClient_Factory(
        formTaskClientProvider, updateResumePointFormProvider);
  }
}

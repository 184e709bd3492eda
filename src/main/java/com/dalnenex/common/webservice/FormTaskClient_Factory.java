/*
 * Dagger factory that builds FormTaskClient instances from a provider of the HTTP service.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.http.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormTaskClient_Factory implements Factory<FormTaskClient> {
  private final Provider<HttpService> httpServiceProvider;

  public FormTaskClient_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public FormTaskClient get() {
    return provideInstance(httpServiceProvider);
  }

  public static FormTaskClient provideInstance(Provider<HttpService> httpServiceProvider) {
    // Each call builds a new client and fetches the HTTP service from the provider again, so get
    // returns a fresh FormTaskClient every time.
    return new FormTaskClient(httpServiceProvider.get());
  }

  public static FormTaskClient_Factory create(Provider<HttpService> httpServiceProvider) {
    return new FormTaskClient_Factory(httpServiceProvider);
  }
}

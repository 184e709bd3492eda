/*
 * Supplies an OkHttpClient from XtvModule.provideNoCacheHttpClient, given the XtvConfiguration and
 * a MoneyTraceManager. get() passes the module and both providers to provideInstance, which
 * resolves them in that order and calls the proxy method. The proxy calls the module and throws a
 * NullPointerException if it returns null. Each get() yields whatever the module returns for that
 * call, because no client is kept here.
 */
package com.dalnenex.cloudtvr.container;

import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.common.webservice.MoneyTraceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class XtvModule_ProvideNoCacheHttpClientFactory implements Factory<OkHttpClient> {
  private final XtvModule module;
  private final Provider<XtvConfiguration> configurationProvider;
  private final Provider<MoneyTraceManager> moneyTraceManagerProvider;

  public XtvModule_ProvideNoCacheHttpClientFactory(XtvModule module,
      Provider<XtvConfiguration> configurationProvider,
      Provider<MoneyTraceManager> moneyTraceManagerProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.moneyTraceManagerProvider = moneyTraceManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, configurationProvider, moneyTraceManagerProvider);
  }

  public static OkHttpClient provideInstance(XtvModule module,
      Provider<XtvConfiguration> configurationProvider,
      Provider<MoneyTraceManager> moneyTraceManagerProvider) {
    // Configuration is resolved before the trace manager because Java evaluates arguments left to
    // right, so both values exist before the module method starts.
    return proxyProvideNoCacheHttpClient(module, configurationProvider.get(), moneyTraceManagerProvider.get());
  }

  public static XtvModule_ProvideNoCacheHttpClientFactory create(XtvModule module,
      Provider<XtvConfiguration> configurationProvider,
      Provider<MoneyTraceManager> moneyTraceManagerProvider) {
    return new XtvModule_ProvideNoCacheHttpClientFactory(module, configurationProvider, moneyTraceManagerProvider);
  }

  public static OkHttpClient proxyProvideNoCacheHttpClient(XtvModule instance,
      XtvConfiguration configuration, MoneyTraceManager moneyTraceManager) {
    return Preconditions.checkNotNull(instance.provideNoCacheHttpClient(configuration, moneyTraceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

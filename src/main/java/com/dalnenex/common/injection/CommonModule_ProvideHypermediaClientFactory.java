/*
 * Supplies a HypermediaClient by calling CommonModule.provideHypermediaClient on every get(), and
 * the module needs no other inputs. The static create and provideInstance let callers build the
 * factory or fetch a value without holding an instance.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.microdata.client.HypermediaClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideHypermediaClientFactory implements Factory<HypermediaClient> {
  private final CommonModule module;

  public CommonModule_ProvideHypermediaClientFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public HypermediaClient get() {
    return provideInstance(module);
  }

  public static HypermediaClient provideInstance(CommonModule module) {
    return proxyProvideHypermediaClient(module);
  }

  public static CommonModule_ProvideHypermediaClientFactory create(CommonModule module) {
    return new CommonModule_ProvideHypermediaClientFactory(module);
  }

  public static HypermediaClient proxyProvideHypermediaClient(CommonModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHypermediaClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

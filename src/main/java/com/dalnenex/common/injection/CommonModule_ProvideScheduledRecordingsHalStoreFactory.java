/*
 * Supplies the scheduled-recordings HalStore by calling
 * CommonModule.provideScheduledRecordingsHalStore, which takes no arguments. get(),
 * provideInstance and the proxy method form a chain ending in that call, and a null result becomes
 * a NullPointerException.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.hal.model.HalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideScheduledRecordingsHalStoreFactory implements Factory<HalStore> {
  private final CommonModule module;

  public CommonModule_ProvideScheduledRecordingsHalStoreFactory(CommonModule module) {
    this.module = module;
  }

  @Override 
  public HalStore get() {  
    return provideInstance(module);
  }

  public static HalStore provideInstance(CommonModule module) {  
    return proxyProvideScheduledRecordingsHalStore(module);
  }

  public static CommonModule_ProvideScheduledRecordingsHalStoreFactory create(CommonModule module) {  
    return new CommonModule_ProvideScheduledRecordingsHalStoreFactory(module);
  }

  public static HalStore proxyProvideScheduledRecordingsHalStore(CommonModule instance) {  
    // No store is kept here, so each get() call reaches the module method again.
    return Preconditions.checkNotNull(instance.provideScheduledRecordingsHalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

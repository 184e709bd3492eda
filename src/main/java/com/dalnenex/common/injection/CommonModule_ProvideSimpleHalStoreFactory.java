/*
 * Supplies a SimpleHalStore from CommonModule.provideSimpleHalStore, which takes no inputs. get()
 * goes through provideInstance to the proxy method, which calls the module each time and throws a
 * NullPointerException on a null result.
 */
package com.dalnenex.common.injection;

import com.comcast.cim.halrepository.SimpleHalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideSimpleHalStoreFactory implements Factory<SimpleHalStore> {
  private final CommonModule module;

  public CommonModule_ProvideSimpleHalStoreFactory(CommonModule module) {
    this.module = module;
  }

  @Override 
  public SimpleHalStore get() {  
    return provideInstance(module);
  }

  public static SimpleHalStore provideInstance(CommonModule module) {  
    return proxyProvideSimpleHalStore(module);
  }

  /**
   * Builds the factory around the given module, which is stored as passed.
   */
  public static CommonModule_ProvideSimpleHalStoreFactory create(CommonModule module) {  
    return new CommonModule_ProvideSimpleHalStoreFactory(module);
  }

  public static SimpleHalStore proxyProvideSimpleHalStore(CommonModule instance) {  
    return Preconditions.checkNotNull(instance.provideSimpleHalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

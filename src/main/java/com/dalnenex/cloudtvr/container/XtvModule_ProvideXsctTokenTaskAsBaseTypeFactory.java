/*
 * Exposes an XsctTokenTask as the broader Task<XsctToken> by passing it through
 * XtvModule.provideXsctTokenTaskAsBaseType, so code that asks for Task<XsctToken> receives it.
 * get() resolves the concrete task through its provider, and the static proxy method calls the
 * module and refuses a null result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.XsctToken;
import com.dalnenex.cloudtvr.authentication.XsctTokenTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideXsctTokenTaskAsBaseTypeFactory implements Factory<Task<XsctToken>> {
  private final XtvModule module;
  private final Provider<XsctTokenTask> xsctTokenTaskProvider;

  public XtvModule_ProvideXsctTokenTaskAsBaseTypeFactory(XtvModule module, Provider<XsctTokenTask> xsctTokenTaskProvider) {
    this.module = module;
    this.xsctTokenTaskProvider = xsctTokenTaskProvider;
  }

  @Override public Task<XsctToken> get() {
    return provideInstance(module, xsctTokenTaskProvider);
  }

  public static Task<XsctToken> provideInstance(XtvModule module, Provider<XsctTokenTask> xsctTokenTaskProvider) {
    // The concrete task is fetched on every get(). Whether the same instance comes back each time
    // depends on the provider's scope, not on this factory.
    return proxyProvideXsctTokenTaskAsBaseType(module, xsctTokenTaskProvider.get());
  }

  public static XtvModule_ProvideXsctTokenTaskAsBaseTypeFactory create(XtvModule module, Provider<XsctTokenTask> xsctTokenTaskProvider) {
    return new XtvModule_ProvideXsctTokenTaskAsBaseTypeFactory(module, xsctTokenTaskProvider);
  }

  public static Task<XsctToken> proxyProvideXsctTokenTaskAsBaseType(XtvModule instance, XsctTokenTask xsctTokenTask) {
    return Preconditions.checkNotNull(instance.provideXsctTokenTaskAsBaseType(xsctTokenTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}

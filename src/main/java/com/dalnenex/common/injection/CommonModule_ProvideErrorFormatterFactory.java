/*
 * Produces an ErrorFormatter by giving CommonModule.provideErrorFormatter another ErrorFormatter
 * as a delegate, plus Resources and an ErrorHandlingUtil. provideInstance resolves the three
 * providers in that order. The static proxy then calls the module and rejects null.
 */
package com.dalnenex.common.injection;

import android.content.res.Resources;

import com.dalnenex.common.utils.ErrorHandlingUtil;
import com.dalnenex.common.view.ErrorFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideErrorFormatterFactory implements Factory<ErrorFormatter> {
  private final CommonModule module;

  /**
   * This provider supplies an ErrorFormatter of the same type this factory returns, so it must
   * come from a different binding. If it pointed back at this factory, get() would call itself
   * without end.
   */
  private final Provider<ErrorFormatter> delegateProvider;

  private final Provider<Resources> resProvider;

  private final Provider<ErrorHandlingUtil> errorHandlingUtilProvider;

  public CommonModule_ProvideErrorFormatterFactory(CommonModule module, Provider<ErrorFormatter> delegateProvider, Provider<Resources> resProvider, Provider<ErrorHandlingUtil> errorHandlingUtilProvider) {  this.module = module;
    this.delegateProvider = delegateProvider;
    this.resProvider = resProvider;
    this.errorHandlingUtilProvider = errorHandlingUtilProvider;  }

  @Override
  public ErrorFormatter get() {
    return provideInstance(module, delegateProvider, resProvider, errorHandlingUtilProvider);
  }

  public static ErrorFormatter provideInstance(CommonModule module, Provider<ErrorFormatter> delegateProvider, Provider<Resources> resProvider, Provider<ErrorHandlingUtil> errorHandlingUtilProvider) {
    // The delegate is resolved first, then Resources, then the util, following argument order.
    return proxyProvideErrorFormatter(module, delegateProvider.get(), resProvider.get(), errorHandlingUtilProvider.get());
  }

  public static CommonModule_ProvideErrorFormatterFactory create(CommonModule module, Provider<ErrorFormatter> delegateProvider, Provider<Resources> resProvider, Provider<ErrorHandlingUtil> errorHandlingUtilProvider) {
    return new CommonModule_ProvideErrorFormatterFactory(module, delegateProvider, resProvider, errorHandlingUtilProvider);
  }

  public static ErrorFormatter proxyProvideErrorFormatter(CommonModule instance, ErrorFormatter delegate, Resources res, ErrorHandlingUtil errorHandlingUtil) {
    // A NullPointerException with this message is thrown if the module returns null.
    return Preconditions.checkNotNull(instance.provideErrorFormatter(delegate, res, errorHandlingUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}

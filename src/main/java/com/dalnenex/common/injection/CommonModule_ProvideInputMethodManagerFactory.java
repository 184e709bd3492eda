/*
 * Supplies an InputMethodManager by passing the Application from its provider to
 * CommonModule.provideInputMethodManager. get() delegates to provideInstance, which resolves the
 * Application and calls proxyProvideInputMethodManager. That method runs the module method and
 * null-checks the result.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final CommonModule module;

  /**
   * Read only inside provideInstance, so the Application is looked up on each get() rather than
   * held by this factory.
   */
  private final Provider<Application> applicationProvider;

  public CommonModule_ProvideInputMethodManagerFactory(
      CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static InputMethodManager provideInstance(
      CommonModule module,
      Provider<Application> applicationProvider) {
    return proxyProvideInputMethodManager(module, applicationProvider.get());
  }

  public static CommonModule_ProvideInputMethodManagerFactory create(
      CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvideInputMethodManagerFactory(module, applicationProvider);
  }

  public static InputMethodManager proxyProvideInputMethodManager(CommonModule instance, Application application) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInputMethodManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

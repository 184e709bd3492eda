/*
 * Supplies a SecondaryDisplayPlaybackLock built by XtvModule.provideSecondaryDisplayPlaybackLock
 * from the Android Application, the DisplayManager, the default Display, the analytics manager and
 * SharedPreferences. The constructor and create store the module and the five providers. get hands
 * them to provideInstance, which resolves each in declaration order and passes the results to the
 * proxy method. The proxy calls the module and throws rather than return null.
 */
package com.dalnenex.cloudtvr.container;

import android.app.Application;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.view.Display;

import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.video.locks.SecondaryDisplayPlaybackLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideSecondaryDisplayPlaybackLockFactory
    implements Factory<SecondaryDisplayPlaybackLock> {
  private final XtvModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DisplayManager> displayManagerProvider;

  /**
   * The default Display comes from its own provider, separate from the DisplayManager, so the
   * module receives both the manager and a Display that is already chosen.
   */
  private final Provider<Display> defaultDisplayProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public XtvModule_ProvideSecondaryDisplayPlaybackLockFactory(
      XtvModule module,
      Provider<Application> applicationProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<Display> defaultDisplayProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.displayManagerProvider = displayManagerProvider;
    this.defaultDisplayProvider = defaultDisplayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecondaryDisplayPlaybackLock get() {
    // Each call asks every provider again and calls the module again, so this class on its own
    // does not make the lock a single shared instance.
    return provideInstance(
        module,
        applicationProvider,
        displayManagerProvider,
        defaultDisplayProvider,
        analyticsManagerProvider,
        preferencesProvider);
  }

  public static SecondaryDisplayPlaybackLock provideInstance(
      XtvModule module,
      Provider<Application> applicationProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<Display> defaultDisplayProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Following argument order, the Application is resolved first and SharedPreferences last. If
    // an earlier provider fails, the later ones are never asked.
    return proxyProvideSecondaryDisplayPlaybackLock(
        module,
        applicationProvider.get(),
        displayManagerProvider.get(),
        defaultDisplayProvider.get(),
        analyticsManagerProvider.get(),
        preferencesProvider.get());
  }

  public static XtvModule_ProvideSecondaryDisplayPlaybackLockFactory create(
      XtvModule module,
      Provider<Application> applicationProvider,
      Provider<DisplayManager> displayManagerProvider,
      Provider<Display> defaultDisplayProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new XtvModule_ProvideSecondaryDisplayPlaybackLockFactory(
        module,
        applicationProvider,
        displayManagerProvider,
        defaultDisplayProvider,
        analyticsManagerProvider,
        preferencesProvider);
  }

  /**
   * Takes the five resolved objects in the exact order of the module method, which receives them
   * by position.
   */
  public static SecondaryDisplayPlaybackLock proxyProvideSecondaryDisplayPlaybackLock(
      XtvModule instance,
      Application application,
      DisplayManager displayManager,
      Display defaultDisplay,
      XtvAnalyticsManager analyticsManager,
      SharedPreferences preferences) {
    // A null return from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSecondaryDisplayPlaybackLock(
            application, displayManager, defaultDisplay, analyticsManager, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the XtvAndroidDevice from an Application, Resources, a TelephonyManager and a
 * ConnectivityManager through CommonModule.provideXtvAndroidDevice. get() passes the four stored
 * providers to the static provideInstance, which resolves each and forwards the values to the
 * proxy method. The proxy calls the module and throws a NullPointerException if it returns null.
 * No device is kept by the factory, so each get() call asks the module again.
 */
package com.dalnenex.common.injection;

import android.app.Application;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.dalnenex.common.android.XtvAndroidDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideXtvAndroidDeviceFactory implements Factory<XtvAndroidDevice> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Resources> resProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Stores the providers without resolving them, so none of the four dependencies is requested
   * when the factory is built.
   */
  public CommonModule_ProvideXtvAndroidDeviceFactory(CommonModule module,
      Provider<Application> applicationProvider,
      Provider<Resources> resProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.resProvider = resProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override 
  public XtvAndroidDevice get() {  
    return provideInstance(module, applicationProvider, resProvider, telephonyManagerProvider, connectivityManagerProvider);
  }

  public static XtvAndroidDevice provideInstance(CommonModule module, Provider<Application> applicationProvider, Provider<Resources> resProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {  
    // Providers are queried left to right: Application, Resources, TelephonyManager, then
    // ConnectivityManager; a failure in one stops those after it from being queried.
    return proxyProvideXtvAndroidDevice(module, applicationProvider.get(), resProvider.get(), telephonyManagerProvider.get(), connectivityManagerProvider.get());
  }

  public static CommonModule_ProvideXtvAndroidDeviceFactory create(CommonModule module, Provider<Application> applicationProvider, Provider<Resources> resProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<ConnectivityManager> connectivityManagerProvider) {  
    return new CommonModule_ProvideXtvAndroidDeviceFactory(module, applicationProvider, resProvider, telephonyManagerProvider, connectivityManagerProvider);
  }

  public static XtvAndroidDevice proxyProvideXtvAndroidDevice(CommonModule instance, Application application, Resources res, TelephonyManager telephonyManager, ConnectivityManager connectivityManager) {  
    // The module receives the values in the same order in which they were resolved.
    return Preconditions.checkNotNull(instance.provideXtvAndroidDevice(application, res, telephonyManager, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

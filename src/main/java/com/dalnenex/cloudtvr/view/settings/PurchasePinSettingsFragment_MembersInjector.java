/*
 * Holds a provider for each dependency of PurchasePinSettingsFragment and assigns dependencies to
 * a fragment's package-visible fields through static inject methods. The constructor only stores
 * the ten providers; it resolves none of them. The static methods each assign one field directly
 * and ignore the providers, so they can be called with values obtained elsewhere. Static methods
 * here cover five fields: messageBus, internetConnection, userManager, purchasePinSettingsTask and
 * transactionManager.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.task.Task;
import com.squareup.otto.Bus;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.AuthenticatingFragmentDelegateFactory;
import com.dalnenex.common.view.ErrorFormatter;

import javax.inject.Provider;

public final class PurchasePinSettingsFragment_MembersInjector {
  /**
   * One final provider per dependency, assigned once in the constructor and never changed
   * afterwards.
   */
  private final Provider<AuthenticatingFragmentDelegateFactory>
      authenticatingFragmentDelegateFactoryProvider;

  private final Provider<ParentalControlsSettingsDao> pcSettingsDaoProvider;

  private final Provider<TaskExecutorFactory> taskExecutorFactoryProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<XtvAnalyticsManager> analyticsManagerProvider;

  private final Provider<Bus> messageBusProvider;

  private final Provider<InternetConnection> internetConnectionProvider;

  private final Provider<XtvUserManager> userManagerProvider;

  private final Provider<Task<PurchasePinSettings>> purchasePinSettingsTaskProvider;

  private final Provider<TransactionManager> transactionManagerProvider;

  /**
   * Only keeps references; no provider is called until an injection actually needs its value.
   */
  public PurchasePinSettingsFragment_MembersInjector(
      Provider<AuthenticatingFragmentDelegateFactory>
          authenticatingFragmentDelegateFactoryProvider,
      Provider<ParentalControlsSettingsDao> pcSettingsDaoProvider,
      Provider<TaskExecutorFactory> taskExecutorFactoryProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<XtvAnalyticsManager> analyticsManagerProvider,
      Provider<Bus> messageBusProvider,
      Provider<InternetConnection> internetConnectionProvider,
      Provider<XtvUserManager> userManagerProvider,
      Provider<Task<PurchasePinSettings>> purchasePinSettingsTaskProvider,
      Provider<TransactionManager> transactionManagerProvider) {
    this.authenticatingFragmentDelegateFactoryProvider = authenticatingFragmentDelegateFactoryProvider;
    this.pcSettingsDaoProvider = pcSettingsDaoProvider;
    this.taskExecutorFactoryProvider = taskExecutorFactoryProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.messageBusProvider = messageBusProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchasePinSettingsTaskProvider = purchasePinSettingsTaskProvider;
    this.transactionManagerProvider = transactionManagerProvider;
  }

  public static void injectMessageBus(
      PurchasePinSettingsFragment instance, Bus messageBus) {
    // Assigns the field directly; it is not checked for null, and any earlier value is
    // overwritten.
    instance.messageBus = messageBus;
  }

  public static void injectInternetConnection(
      PurchasePinSettingsFragment instance,
      InternetConnection internetConnection) {
    instance.internetConnection = internetConnection;
  }

  public static void injectUserManager(
      PurchasePinSettingsFragment instance, XtvUserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPurchasePinSettingsTask(
      PurchasePinSettingsFragment instance,
      Task<PurchasePinSettings> purchasePinSettingsTask) {
    // The settings task is stored as given; creating it or running it is left to the fragment.
    instance.purchasePinSettingsTask = purchasePinSettingsTask;
  }

  public static void injectTransactionManager(
      PurchasePinSettingsFragment instance,
      TransactionManager transactionManager) {
    instance.transactionManager = transactionManager;
  }
}

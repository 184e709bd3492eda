/*
 * Shows whether a purchase PIN is set and lets the user set a new one. The fetch loads the
 * parental controls settings and the purchase PIN settings together and updates the entry's
 * summary. A PIN from the create dialog is sent with SetPurchasePinTask, using the form and
 * current PIN from the last fetch. Success clears the purchase settings cache and fetches again,
 * so the summary shows the new state. Errors open a dialog without retry and are reported to
 * analytics.
 */
package com.dalnenex.cloudtvr.view.settings;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;

import com.comcast.cim.halrepository.xtvapi.PurchasePinSettings;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;
import com.dalnenex.cloudtvr.view.entity.TransactionManager;
import com.dalnenex.cloudtvr.view.parentalcontrols.CreatePinDialogFragment;
import com.dalnenex.cloudtvr.webservice.PurchasePinResponse;
import com.dalnenex.cloudtvr.webservice.SetPurchasePinTask;
import com.dalnenex.common.error.NoInternetConnectionException;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.FormattedError;
import com.squareup.otto.Bus;

/**
 * Sets the PIN asked before purchases.
 */
public class PurchasePinSettingsFragment extends BaseParentalControlsSettingsFragment
        implements CreatePinDialogFragment.PinCreatedListener {

    /**
     * Filled during the inject call in onAttach.
     */
    Bus messageBus;
    InternetConnection internetConnection;
    XtvUserManager userManager;
    Task<PurchasePinSettings> purchasePinSettingsTask;
    TransactionManager transactionManager;

    /**
     * Null until the first fetch succeeds. Both updateParentalControlsPreferences and onPinCreated
     * handle that case.
     */
    private PurchasePinSettings purchasePinSettings;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_purchase_pin);
        findPreference(getString(R.string.settings_key_purchase_pin)).setOnPreferenceClickListener(
                new Preference.OnPreferenceClickListener() {
                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        CreatePinDialogFragment fragment = new CreatePinDialogFragment();
                        // The target makes the new PIN arrive in this fragment's onPinCreated.
                        fragment.setTargetFragment(PurchasePinSettingsFragment.this, 0);
                        fragment.show(getFragmentManager(), CreatePinDialogFragment.TAG);
                        return true;
                    }
                });
    }

    @Override
    protected void fetchParentalControlsSettings() {
        // When offline, no task runs and the summary keeps whatever it showed before.
        if (!internetConnection.isConnected()) {
            showError(new NoInternetConnectionException());
            return;
        }
        // The two tasks run as one. In the resulting Tuple, e1 and e2 hold their results in the
        // order the tasks are passed.
        taskExecutorFactory.create(new ParentalControlsSettingsTask(pcSettingsDao), purchasePinSettingsTask)
                .execute(new DefaultTaskExecutionListener<com.comcast.cim.container.Tuple<
                        com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings, PurchasePinSettings>>() {
                    @Override
                    public void onPreAsynchronousExecute() {
                        // The progress dialog is shown only from onPreAsynchronousExecute, and it
                        // is dismissed on both success and error.
                        showProgressDialog();
                    }

                    @Override
                    public void onPostExecute(com.comcast.cim.container.Tuple<
                            com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings, PurchasePinSettings> result) {
                        dismissProgressDialogIfApplicable();
                        pcSettings = result.e1;
                        purchasePinSettings = result.e2;
                        updateParentalControlsPreferences();
                    }

                    @Override
                    public void onError(Exception e) {
                        dismissProgressDialogIfApplicable();
                        showError(e);
                    }
                });
    }

    @Override
    protected void updateParentalControlsPreferences() {
        // Before the purchase settings load, the summary from the XML resource stays as it is.
        if (purchasePinSettings == null) {
            return;
        }
        findPreference(getString(R.string.settings_key_purchase_pin)).setSummary(purchasePinSettings.getPinSet()
                ? R.string.settings_purchase_pin_set : R.string.settings_purchase_pin_not_set);
    }

    @Override
    public void onPinCreated(String pin) {
        PurchasePinSettings settings = purchasePinSettings;
        // If no fetch has succeeded yet, both the form and the existing PIN are passed as null.
        taskExecutorFactory.create(new SetPurchasePinTask(settings != null ? settings.getSetPinForm() : null,
                transactionManager, pin, settings != null ? settings.getPurchasePin() : null))
                .execute(new DefaultTaskExecutionListener<PurchasePinResponse>() {
                    @Override
                    public void onPostExecute(PurchasePinResponse response) {
                        // Clearing the cached purchase settings lets the refetch see the new PIN.
                        // The parental controls task is a new instance on every fetch.
                        purchasePinSettingsTask.invalidateCachedResult();
                        fetchParentalControlsSettings();
                    }

                    @Override
                    public void onError(Exception e) {
                        // After a failure nothing is fetched again, so the summary keeps its
                        // earlier value.
                        showError(e);
                    }
                });
    }

    private void showError(Exception e) {
        FormattedError formattedError = errorFormatter.formatError(e);
        // Unlike the device list, this error dialog has no retry listener.
        new XtvNonSupportErrorDialog.Builder(formattedError).build()
                .show(getFragmentManager(), XtvNonSupportErrorDialog.TAG);
        // errorFormatter and analyticsManager are inherited fields, since this class does not
        // declare them.
        analyticsManager.reportError(getClass().getName(), e, true, formattedError);
    }
}

/*
 * Hosts the eligibility check and reports its outcome to the screen that started it. On first
 * creation the activity puts an EligibilityCheckFragment in its container. The fragment calls
 * onEligible when it finds a signed-in user, which ends the activity with RESULT_OK. Pressing back
 * ends it with RESULT_CANCELED instead.
 */
package com.dalnenex.cloudtvr.view.authentication;

import android.app.Activity;
import android.os.Bundle;

import ca.shaw.freerangetv.R;

import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.permissions.PermissionsManager;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.common.injection.CommonModuleInjectorProvider;
import com.dalnenex.common.injection.CommonPerActivityComponent;
import com.dalnenex.common.injection.CommonPerActivityModule;
import com.dalnenex.common.view.BaseActivity;

/**
 * The authentication screen the app's AuthenticationStrategy names. Started for a result by an
 * authenticating screen: RESULT_OK once the user is signed in and eligible, RESULT_CANCELED when
 * the user backs out, which closes the app.
 */
public class EligibilityCheckActivity extends BaseActivity {

    XtvUserManager userManager;

    PermissionsManager permissionsManager;

    PermissionsRequestDelegateFactory permissionsRequestDelegateFactory;

    @Override
    protected CommonPerActivityComponent createCommonPerActivityComponent() {
        // The application must implement CommonModuleInjectorProvider, or this cast fails when the
        // component is built.
        return ((CommonModuleInjectorProvider) getApplication()).getInjector().withSubcomponent(new CommonPerActivityModule());
    }

    @Override
    protected void injectWithCommonPerActivityComponent() {
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eligibility_check_activity);
        // A null state means first creation. After a recreation the fragment manager restores the
        // existing fragment, so replacing it again would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.eligibility_check_container, new EligibilityCheckFragment())
                    .commit();
        }
    }

    /**
     * Package-private so EligibilityCheckFragment, in the same package, can report success.
     */
    void onEligible() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}

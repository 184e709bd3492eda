/*
 * Builds the settings screen's headers from an XML resource and lets the framework's
 * preference-activity logic open each one. Before a click on the header that opens the sign-out
 * activity is handled, the sign-out presenter clears the stored user data. Fragment names arriving
 * by intent are accepted only when their class carries the settings-fragment annotation.
 */
package com.dalnenex.cloudtvr.view.settings;

import com.comcast.cim.android.util.system.AndroidDevice;
import com.comcast.cim.android.view.launch.sherlockless.AuthenticatingPreferenceActivity;
import com.comcast.cim.android.view.settings.SignoutActivity;
import com.comcast.cim.android.view.settings.ValidSettingsFragment;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.analytics.XtvAnalyticsManager;
import com.dalnenex.cloudtvr.authentication.FeatureManager;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsDao;
import com.dalnenex.cloudtvr.permissions.PermissionsRequestDelegateFactory;
import com.dalnenex.cloudtvr.webservice.SetNameClient;
import com.dalnenex.cloudtvr.webservice.SignOutPresenter;
import com.dalnenex.common.app.AppFlowManager;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.OrientationStrategy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * The settings screen: one header per section (general, parental controls, purchase PIN,
 * devices, help, sign out), each opening its settings fragment.
 */
public class XtvSettingsActivity extends AuthenticatingPreferenceActivity {
    private static final Logger LOG = LoggerFactory.getLogger(XtvSettingsActivity.class);

    /**
     * Filled by inject from the application component; package-private so the members injector in
     * this package can assign them.
     */
    ParentalControlsSettingsDao pcSettingsDao;
    TaskExecutorFactory taskExecutorFactory;
    XtvUserManager userManager;
    InternetConnection internetConnection;
    AndroidDevice androidDevice;
    SetNameClient setNameClient;
    ErrorFormatter errorFormatter;
    AppFlowManager appFlowManager;
    XtvAnalyticsManager analyticsManager;
    PermissionsRequestDelegateFactory permissionsRequestDelegateFactory;
    SignOutPresenter signOutPresenter;
    OrientationStrategy orientationStrategy;
    ResourceProvider resourceProvider;
    FeatureManager featureManager;

    @Override
    protected void inject() {
        ((XtvApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public OrientationStrategy getOrientationStrategy() {
        return orientationStrategy;
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        loadHeadersFromResource(R.xml.settings_headers, target);
    }

    /**
     * Signing out first clears what is kept for the user.
     */
    @Override
    public void onHeaderClick(Header header, int position) {
        // A header that opens a fragment may carry no intent, and an intent may name no explicit
        // component; either case skips the sign-out check.
        if (header.intent != null && header.intent.getComponent() != null
                && SignoutActivity.class.getName().equals(header.intent.getComponent().getClassName())) {
            // User data is cleared before super.onHeaderClick starts the header's intent.
            signOutPresenter.clearUserData();
        }
        super.onHeaderClick(header, position);
    }

    /**
     * Only fragments marked as settings fragments may be opened through this screen's intent.
     */
    @Override
    protected boolean isValidFragment(String fragmentName) {
        try {
            // Class.forName loads the named class; for example a fragment class that exists but
            // lacks the annotation still returns false.
            return Class.forName(fragmentName).isAnnotationPresent(ValidSettingsFragment.class);
        } catch (ClassNotFoundException e) {
            // An unknown class name is logged and refused instead of letting the exception escape.
            LOG.warn("No settings fragment {}", fragmentName);
            return false;
        }
    }
}

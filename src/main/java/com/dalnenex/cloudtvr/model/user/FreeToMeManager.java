package com.dalnenex.cloudtvr.model.user;

import com.comcast.cim.halrepository.xtvapi.program.FreeToMe;
import com.dalnenex.cloudtvr.authentication.FeatureManager;

/**
 * Says which free-to-me value the app's requests carry. The user's free-to-me filter is applied
 * on the device (see FilterSettings), so the server is always asked for everything.
 */
public class FreeToMeManager {
    private final XtvUserManager userManager;
    private final FeatureManager featureManager;

    public FreeToMeManager(XtvUserManager userManager, FeatureManager featureManager) {
        this.userManager = userManager;
        this.featureManager = featureManager;
    }

    public FreeToMe getFreeToMe() {
        return FreeToMe.ALL;
    }
}

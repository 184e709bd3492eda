package com.dalnenex.cloudtvr.webservice;

import com.dalnenex.cloudtvr.model.user.FreeToMeManager;

/**
 * Makes the URL providers of an entity's "people also watched" list.
 */
public class PeopleAlsoWatchedUrlProviderFactory {
    private final FreeToMeManager freeToMeManager;

    public PeopleAlsoWatchedUrlProviderFactory(FreeToMeManager freeToMeManager) {
        this.freeToMeManager = freeToMeManager;
    }
}

/*
 * Reads and writes the AMT token in an object store whose key is the current user's key. The user
 * is looked up on every call, not once at construction.
 */
package com.dalnenex.cloudtvr.model.user;

import com.comcast.cim.model.ObjectStore;
import com.dalnenex.cloudtvr.authentication.TokenStore;
import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;

/**
 * Keeps each user's access token under that user's key, so switching users switches tokens.
 */
public class DefaultTokenStore implements TokenStore {
    private final XtvUserManager userManager;
    private final ObjectStore<AmtToken> amtTokenStore;

    public DefaultTokenStore(XtvUserManager userManager, ObjectStore<AmtToken> amtTokenStore) {
        this.userManager = userManager;
        this.amtTokenStore = amtTokenStore;
    }

    @Override
    public AmtToken getAmtToken() {
        // The key is resolved at call time, so after a user switch the lookup goes to the new
        // user's entry in the store.
        return amtTokenStore.get(userManager.getUser().getUserKey());
    }

    @Override
    public void saveAmtToken(AmtToken token) {
        amtTokenStore.put(userManager.getUser().getUserKey(), token);
    }
}

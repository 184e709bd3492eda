package com.dalnenex.cloudtvr.authentication;

import com.dalnenex.cloudtvr.authentication.xacsa.authentication.AmtToken;

/**
 * Keeps the current user's access token across runs.
 */
public interface TokenStore {

    /**
     * The stored token of the current user, or null.
     */
    AmtToken getAmtToken();

    void saveAmtToken(AmtToken token);
}

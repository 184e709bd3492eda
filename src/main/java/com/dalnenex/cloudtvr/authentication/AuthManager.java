package com.dalnenex.cloudtvr.authentication;

import java.util.Set;

/**
 * The signed-in state of the app's user and the session token (XSCT) that carries the user's
 * restrictions and service location.
 */
public interface AuthManager {

    boolean isAuthenticated();

    /**
     * A current token, fetched anew when the last one has expired. Blocks, so it must not run on
     * the UI thread.
     */
    XsctToken getXsctToken();

    /**
     * The last token fetched, or null; never fetches.
     */
    XsctToken getMostRecentXsctToken();

    /**
     * The streaming restrictions in force for the user, or null when no token is known yet.
     */
    Set<String> getRestrictions();

    /**
     * Looks again at whether the user is in home and which restrictions apply, posting a
     * RestrictionsChangeEvent when they changed.
     */
    void revalidateInHomeAndRestrictionsStateIfNecessary();
}

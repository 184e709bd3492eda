package com.dalnenex.common.user;

/**
 * Really just something that vaguely resembles a user.  Exists mostly to help make user storage a gradual thing.
 */
public interface User {
    /** A unique key by which to identify this user */
    String getUserKey();

    /**
     * Returns false unless an implementation overrides it.
     */
    default Boolean getThing() {
        return false;
    }
}

package com.dalnenex.cloudtvr.authentication;

/**
 * Where the user is watching from, as named in a program's streaming restrictions and in the
 * user's active restrictions.
 */
public enum InHomeStatus {
    IN_HOME("in-home"),
    OUT_OF_HOME("out-of-home");

    private final String statusString;

    InHomeStatus(String statusString) {
        this.statusString = statusString;
    }

    public String getStatusString() {
        return statusString;
    }
}

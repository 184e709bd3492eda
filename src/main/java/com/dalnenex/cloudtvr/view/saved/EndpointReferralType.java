package com.dalnenex.cloudtvr.view.saved;

/**
 * The screen a selection was made on, passed along with it so analytics can tell where the user
 * came from.
 */
public enum EndpointReferralType {
    FOR_YOU,
    BROWSE,
    VIEW_ALL,
    PURCHASES,
    DOWNLOADS
}

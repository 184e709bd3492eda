package com.dalnenex.cloudtvr.view.parentalcontrols;

/**
 * What follows once the parental controls PIN is entered correctly.
 */
public enum PinPostValidationAction {
    ENTITY_LOCKED,
    ENTITY_UNLOCKED,
    PLAYBACK_UNLOCKED,
    SETTINGS_UNLOCKED
}

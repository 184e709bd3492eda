package com.dalnenex.cloudtvr.model.user.parentalcontrols;

/**
 * Something that holds the parental controls settings a dialog should judge by.
 */
public interface ParentalControlsSettingsProvider {
    ParentalControlsSettings getParentalControlSettings();
}

package com.dalnenex.cloudtvr.webservice;

/**
 * Posted when the parental control settings change; isPCChange tells whether the change alters
 * what content may be shown, so that content caches must be rebuilt.
 */
public class ParentalControlSettingsChangeEvent {
    private final boolean pcChange;

    public ParentalControlSettingsChangeEvent(boolean pcChange) {
        this.pcChange = pcChange;
    }

    public boolean isPCChange() {
        return pcChange;
    }
}

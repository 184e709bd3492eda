package com.dalnenex.cloudtvr.authentication;

/**
 * Switchable features of the app, each with the value it has until switched.
 */
public enum FeatureKey {
    RESUME_POINTS(true),
    REMOVE_START_OVER(false),
    CHROMECAST(true),
    TRANSACTIONAL(true);

    private final boolean defaultValue;

    FeatureKey(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public boolean getDefaultValue() {
        return defaultValue;
    }

    public String getPreferenceKey() {
        return "feature." + name();
    }
}

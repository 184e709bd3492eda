/*
 * Holds an activity together with its orientation strategy provider, accessibility helper and
 * input method manager. It also records whether accessibility was enabled when onCreate was
 * called.
 */
package com.dalnenex.common.view;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.dalnenex.common.accessibility.AccessibilityHelper;

public class BaseActivityDelegate {

    private final InputMethodManager inputMethodManager;
    private final AccessibilityHelper accessibilityHelper;

    protected final Activity activity;
    private final OrientationStrategyProvider orientationStrategyProvider;
    private boolean wasInAccessibilityMode;

    public BaseActivityDelegate(Activity activity,
                                OrientationStrategyProvider orientationStrategyProvider,
                                AccessibilityHelper accessibilityHelper,
                                InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.orientationStrategyProvider = orientationStrategyProvider;
        this.accessibilityHelper = accessibilityHelper;
        this.inputMethodManager = inputMethodManager;
    }

    public void onCreate() {
        // The value is captured once per onCreate call and is not refreshed later; before onCreate
        // runs, the getter returns false, the default for a boolean field.
        wasInAccessibilityMode=accessibilityHelper.isAccessibilityEnabled();
    }

    public boolean getWasInAccessabilityMode() {
        return wasInAccessibilityMode;
    }


}

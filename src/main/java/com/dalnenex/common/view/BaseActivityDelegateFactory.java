/*
 * Keeps one accessibility helper and one input method manager and combines them with the activity
 * and orientation provider given on each call to build a new BaseActivityDelegate.
 */
package com.dalnenex.common.view;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import com.dalnenex.common.accessibility.AccessibilityHelper;

/**
 * Creates an instance of the BaseActivityDelegate.
 */
public class BaseActivityDelegateFactory {
    private final AccessibilityHelper accessibilityHelper;
    private final InputMethodManager inputMethodManager;


    public BaseActivityDelegateFactory(AccessibilityHelper accessibilityHelper, InputMethodManager inputMethodManager) {
        this.accessibilityHelper = accessibilityHelper;
        this.inputMethodManager = inputMethodManager;
    }
    /**
     * Each call builds a new delegate; BaseActivity passes itself as both arguments.
     */
    public BaseActivityDelegate createBaseActivityDelegate(Activity activity, OrientationStrategyProvider orientationStrategyProvider) {
        return new BaseActivityDelegate(activity, orientationStrategyProvider, accessibilityHelper, inputMethodManager);
    }
}

/*
 * Contract for spoken accessibility feedback: announcing loading and loaded states from a Message,
 * speaking string resources, tracking a title and whether loading is active, and teardown.
 */
package com.dalnenex.common.accessibility;

import android.os.Message;

public interface AccessibilityController {
    void speakLoading(Message accessibilityMessage);

    void speakLoaded(Message accessibilityMessage);

    void turnOnTalkBackForAccessibility();

    void speak(int resourceId);

    void onDestroy();

    void setCurrentTitle(String title);

    void triggerTalkBackLoading(String title);

    void triggerTalkBackLoaded(boolean override, String title);

    void killLoading();

    boolean isLoadingOn();

    void setLoadingOn(boolean isLoadingOn);
}

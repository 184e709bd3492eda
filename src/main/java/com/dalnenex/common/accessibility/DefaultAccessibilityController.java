/*
 * Drives spoken loading and loaded announcements through a Handler message loop. A loading trigger
 * posts a message after 500 ms; handling it speaks the loading text and reposts itself every 7000
 * ms until a loaded trigger, killLoading or onDestroy removes it. The isLoadingOn flag decides
 * whether a plain loaded message is spoken, and speech only happens once
 * turnOnTalkBackForAccessibility has created a TalkDelegate.
 */
package com.dalnenex.common.accessibility;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import ca.shaw.freerangetv.R;

/**
 * Delegate for all interactions requiring "talk mode"
 */
public class DefaultAccessibilityController implements AccessibilityController {
    /**
     * Runs on the Looper of the thread that builds the controller, since the no-argument Handler
     * constructor binds to the current thread's Looper; that thread must have one, or construction
     * throws.
     */
    class AccessibilityMessageHandler extends Handler {
        protected final AccessibilityController accessibilityController;

        public AccessibilityMessageHandler(AccessibilityController accessibilityController) {
            super();
            this.accessibilityController = accessibilityController;
        }

        @Override
        public void handleMessage(Message msg) {
            if (accessibilityController != null) {
                if (msg.what == R.id.ACCESSIBILITY_ANNOUNCE_LOADING) {
                    accessibilityController.speakLoading(msg);
                    accessibilityController.setLoadingOn(true);
                } else if (msg.what == R.id.ACCESSIBILITY_ANNOUNCE_LOADED) {
                    // A plain loaded message is spoken only if a loading announcement was actually
                    // heard. Example: with the flag false from the start, loading triggered at 0
                    // ms and loaded at 300 ms cancels the 500 ms message first, the flag is still
                    // false, and nothing is said.
                    if (accessibilityController.isLoadingOn()) {
                        accessibilityController.setLoadingOn(false);
                        accessibilityController.speakLoaded(msg);
                    }
                } else if (msg.what == R.id.ACCESSIBILITY_ANNOUNCE_LOADED_FORCED) {
                    accessibilityController.setLoadingOn(false);
                    accessibilityController.speakLoaded(msg);
                }
            }
            super.handleMessage(msg);
        }
    }

    public static final String KEY_DETAILS = "KEY_DETAILS";
    /**
     * Delays in milliseconds: the first loading announcement waits 500 ms, later repeats come
     * every 7000 ms.
     */
    public static final int DELAY_BEFORE_ANNOUNCE_LOADING = 500;
    public static final int DELAY_BETWEEN_LOADING_MESSAGES = 7000;

    private final Context context;
    private final AccessibilityHelper accessibilityHelper;
    private final AccessibilityMessageHandler accessibilityMessageHandler = new AccessibilityMessageHandler(this);
    /**
     * Null until accessibility is enabled when turnOnTalkBackForAccessibility runs; speak calls do
     * nothing while it is null.
     */
    private TalkDelegate talkDelegate;
    private String accessibleTitle;

    private boolean isLoadingOn;

    public DefaultAccessibilityController(Context context, AccessibilityHelper accessibilityHelper) {
        this.context = context;
        this.accessibilityHelper = accessibilityHelper;
    }

    @Override
    public void speakLoading(Message msg) {
        final Bundle data = msg.getData();
        final String details = data.getString(KEY_DETAILS, "");
        speak(context.getString(R.string.access_loading, details));
        // Reposting the same Bundle makes the next announcement repeat the same details; this
        // self-scheduling is what keeps loading spoken every 7 s.
        final Message message = accessibilityMessageHandler.obtainMessage(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
        message.setData(data);
        accessibilityMessageHandler.sendMessageDelayed(message, DELAY_BETWEEN_LOADING_MESSAGES);
    }

    @Override
    public void speakLoaded(Message msg) {
        final Bundle data = msg.getData();
        final String details = data.getString(KEY_DETAILS, "");
        speak(context.getString(R.string.access_loaded, details));
    }

    @Override
    public void turnOnTalkBackForAccessibility() {
        if (accessibilityHelper.isAccessibilityEnabled() && talkDelegate == null) {
            talkDelegate = new TalkDelegate(context, accessibilityHelper);
        }
    }

    @Override
    public void speak(int resourceId) {
        if (talkDelegate != null) {
            talkDelegate.speak(resourceId, true);
        }
    }

    public void speak(String text) {
        if (talkDelegate != null) {
            talkDelegate.speak(text, true);
        }
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending message and callback, stopping the loading loop
        // before TTS shuts down.
        accessibilityMessageHandler.removeCallbacksAndMessages(null);
        if (talkDelegate != null) {
            talkDelegate.onDestroy();
        }
    }

    @Override
    public void setCurrentTitle(String accessibleTitle) {
        this.accessibleTitle = accessibleTitle;
    }

    @Override
    public void triggerTalkBackLoading(String title) {
        if (accessibilityHelper.isAccessibilityEnabled()) {
            // Clearing any pending announcement first keeps at most one loading loop alive; a
            // second trigger restarts the 500 ms wait with the new title.
            accessibilityMessageHandler.removeMessages(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
            final Message message = accessibilityMessageHandler.obtainMessage(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
            final Bundle data = new Bundle();
            data.putString(DefaultAccessibilityController.KEY_DETAILS, title);
            message.setData(data);
            accessibilityMessageHandler.sendMessageDelayed(message, DefaultAccessibilityController.DELAY_BEFORE_ANNOUNCE_LOADING);
        }
    }

    @Override
    public void triggerTalkBackLoaded(boolean override, String title) {
        if (accessibilityHelper.isAccessibilityEnabled()) {
            // Pending loading messages are dropped before the loaded message is sent, with no
            // delay, so no loading announcement follows it.
            accessibilityMessageHandler.removeMessages(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
            final Message message = accessibilityMessageHandler.obtainMessage(override ?
                    R.id.ACCESSIBILITY_ANNOUNCE_LOADED_FORCED : R.id.ACCESSIBILITY_ANNOUNCE_LOADED);
            final Bundle data = new Bundle();
            data.putString(KEY_DETAILS, title);
            message.setData(data);
            accessibilityMessageHandler.sendMessage(message);
        }
    }

    @Override
    public void killLoading() {
        // Only cancels pending announcements; isLoadingOn stays as it was, so a later unforced
        // loaded message can still be spoken.
        accessibilityMessageHandler.removeMessages(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
    }

    @Override
    public boolean isLoadingOn() {
        return isLoadingOn;
    }

    @Override
    public void setLoadingOn(boolean isLoadingOn) {
        this.isLoadingOn = isLoadingOn;
        if (!this.isLoadingOn) {
            accessibilityMessageHandler.removeMessages(R.id.ACCESSIBILITY_ANNOUNCE_LOADING);
        }
    }
}

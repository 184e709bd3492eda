package com.dalnenex.common.view;

import android.content.Intent;

/**
 * An activity forwards its lifecycle callbacks and activity results here, so shared behaviour
 * lives in one delegate rather than in each activity.
 */
public interface ActivityLifecycleDelegate {

    /**
     * Implemented by the owner and handed to the delegate when it is created, so the delegate can
     * call back into the owner's own start and resume work.
     */
    public interface InternalLifecycleRunner {
        public void onStartInternal();
        public void onResumeInternal();
    }

    void onPause();

    void onResume();

    void onStop();

    void onStart();

    /**
     * Receive the result from a previous call to
     * {@link android.app.Activity#startActivityForResult(Intent, int)}.  This follows the
     * related Activity API as described there in
     * {@link android.app.Activity#onActivityResult(int, int, Intent)}.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode The integer result code returned by the child activity
     *                   through its setResult().
     * @param data An Intent, which can return result data to the caller
     *               (various data can be attached to Intent "extras").
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

}

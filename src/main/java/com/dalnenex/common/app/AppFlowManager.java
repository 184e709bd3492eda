package com.dalnenex.common.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dalnenex.common.view.LaunchActivity;

import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class for managing the app flow when we would like to interrupt the app
 * and get the user back to the TOS or login/activation screen.
 */
public class AppFlowManager {

    private static final Logger LOG = LoggerFactory.getLogger(AppFlowManager.class);

    private final Class<? extends Activity> defaultActivityClass;
    private final Application application;
    private final Executor uiThreadExecutor;

    /**
     * Constructor, which is to be instantiated and usually injected via dagger.
     * 
     * @param facadeClass The default activity class.
     * @param application the application used to show toasts and start activities
     * @param uiThreadExecutor executor that runs relaunches on the UI thread
     */
    public AppFlowManager(Class<? extends Activity> facadeClass, Application application, Executor uiThreadExecutor) {
        this.defaultActivityClass = facadeClass;
        this.application = application;
        this.uiThreadExecutor = uiThreadExecutor;
    }


    /**
     * Enqueue a relaunch of the app.
     *
     * @param toastMessage Message to show as a toast before we jump to the login/tos screen
     */
    public void enqueueRelaunch(final String toastMessage) {
        // we want this to be called from the UIThread, so post it to the UI Thread, instead
        // of just calling it directly

        uiThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                restartAppFlow(toastMessage);
            }
        });
    }

    /**
     * Relaunch the app. Same as calling {@link #enqueueRelaunch(String)} with a null
     * message.
     */
    public void restartAppFlow() {
        // Runs on the calling thread, unlike enqueueRelaunch, so call it from the UI thread.
        restartAppFlow(null);
    }
    
    /**
     * Relaunches the app.  Will do this by jumping to the {@link LaunchActivity}.  If an error message is
     * present, will show a toast.
     * 
     * @param errorMessage message to show as a toast, or null for none
     */
    private void restartAppFlow(String errorMessage) {
        if (errorMessage != null) {
            // Shown with the Application context so it survives the activities that the relaunch
            // clears.
            Toast.makeText(application, errorMessage, Toast.LENGTH_LONG).show();
        }

        // tell launch activity to restart
        Intent launcherIntent = new Intent(application, LaunchActivity.class);
        // NEW_TASK is needed to start an activity from a non-Activity context. CLEAR_TOP with
        // SINGLE_TOP finishes everything above an existing LaunchActivity and hands it this intent
        // instead of creating a second instance.
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        application.startActivity(launcherIntent);
    }

    /**
     * Exit the app
     */
    public void exitApp() {
        Intent launcherIntent = new Intent(application, LaunchActivity.class);
        // The "exit" extra is the only thing that sets this intent apart from a relaunch.
        launcherIntent.putExtras(createExitBundle());
        
        // Same flags as a relaunch, plus NO_HISTORY so the launched activity leaves no back-stack
        // entry once the user moves away.
        launcherIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | 
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | 
                                Intent.FLAG_ACTIVITY_NO_HISTORY | 
                                Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(launcherIntent);
    }
 
    /**
     *
     * @return a Bundle with the flag to indicate that the target activity should exit
     */
    public Bundle createExitBundle() {
        Bundle extras = new Bundle();
        // The key is a bare literal; any reader must use exactly "exit".
        extras.putBoolean("exit", true);
        return extras;
    }

    //getters
    public Class<? extends Activity> getDefaultActivityClass() {
        return defaultActivityClass;
    }
}

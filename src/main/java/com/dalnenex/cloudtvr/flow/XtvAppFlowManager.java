/*
 * Extends the shared AppFlowManager, handing it BrowseActivity as its activity class along with
 * the application and the UI-thread executor. It also keeps the user manager and message bus it is
 * given.
 */
package com.dalnenex.cloudtvr.flow;

import android.app.Application;

import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.BrowseActivity;
import com.dalnenex.common.app.AppFlowManager;
import com.squareup.otto.Bus;

import java.util.concurrent.Executor;

/**
 * The app's flow: after launch and sign-in the user lands on the browse screen.
 */
public class XtvAppFlowManager extends AppFlowManager {
    private final XtvUserManager userManager;
    private final Bus messageBus;

    public XtvAppFlowManager(Application application, Executor uiThreadExecutor, XtvUserManager userManager, Bus messageBus) {
        super(BrowseActivity.class, application, uiThreadExecutor);
        this.userManager = userManager;
        this.messageBus = messageBus;
    }
}

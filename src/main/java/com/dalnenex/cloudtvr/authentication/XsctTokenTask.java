package com.dalnenex.cloudtvr.authentication;

import com.comcast.cim.taskexecutor.task.SimpleTask;

/**
 * Fetches a current session token through the auth manager, which refreshes the user's
 * restrictions on the way.
 */
public class XsctTokenTask extends SimpleTask<XsctToken> {
    private final AuthManager authManager;

    public XsctTokenTask(AuthManager authManager) {
        this.authManager = authManager;
    }

    @Override
    public XsctToken execute() {
        return authManager.getXsctToken();
    }
}

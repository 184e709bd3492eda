package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.authentication.PartnerLoginUrlProvider;

/**
 * Sign-in bindings of the released app.
 */
public class AuthModule {

    /**
     * The URL is asked for again on each execute(), so a changed partner setting is seen at once.
     */
    Task<String> providePartnerLoginUrlTask(final PartnerLoginUrlProvider urlProvider) {
        return new SimpleTask<String>() {
            @Override
            public String execute() {
                return urlProvider.getUrl();
            }
        };
    }
}

/*
 * Submits a given HAL form through the injected HttpService with no extra field values, and uses
 * DefaultFormResponseHandler to handle the response. The result of the call is not returned to the
 * caller.
 */
package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.DefaultFormResponseHandler;
import com.dalnenex.common.webservice.FormRequest;

import java.util.Collections;

/**
 * Removes a device from the account's download devices by submitting the device's check-in-all form.
 */
public class RemoveDownloadDeviceClient {
    private final HttpService authorizingHttpService;
    private final Task<Root> rootResourceCache;

    public RemoveDownloadDeviceClient(HttpService authorizingHttpService, Task<Root> rootResourceCache) {
        this.authorizingHttpService = authorizingHttpService;
        this.rootResourceCache = rootResourceCache;
    }

    public void removeDownloadDevice(HalForm checkInAllForm) {
        // A missing form fails fast with IllegalStateException, before any request is built or
        // sent.
        if (checkInAllForm == null) {
            throw new IllegalStateException("The device has no check-in-all form");
        }
        // The empty map means no field values are added to what the form defines.
        FormRequest request = new FormRequest(checkInAllForm, null, Collections.<String, String>emptyMap());
        authorizingHttpService.newCall(request, new DefaultFormResponseHandler()).execute();
    }
}

package com.dalnenex.cloudtvr.downloads;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalFormField;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.http.request.RequestBuilder;
import com.comcast.cim.http.service.HttpService;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.DefaultFormResponseHandler;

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
        if (checkInAllForm == null) {
            throw new IllegalStateException("The device has no check-in-all form");
        }
        RequestBuilder request = new RequestBuilder(HalModelUtils.resolve(checkInAllForm)).setMethod(checkInAllForm.getMethod());
        for (HalFormField field : checkInAllForm.getFields()) {
            if (!field.getDefaultValue().isEmpty()) {
                request.addFormParameter(field.getName(), field.getDefaultValue());
            }
        }
        authorizingHttpService.newCall(request.build(), new DefaultFormResponseHandler()).execute();
    }
}

/*
 * Deletes a single recording or a recording group by turning the object's delete form into an HTTP
 * request and running it on the injected service. Both methods follow the same steps and return
 * nothing. The response handler applies only the status-code handler.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recording;
import com.comcast.cim.halrepository.xtvapi.program.recording.RecordingGroup;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.service.HttpService;

public class DeleteRecordingClient {

    private final HttpService deleteRecordingHttpService;

    public DeleteRecordingClient(HttpService deleteRecordingHttpService) {
        this.deleteRecordingHttpService = deleteRecordingHttpService;
    }

    public void deleteRecording(Recording recording) {
        HalForm deleteForm = recording.getDeleteForm();
        // HalModelUtils resolves the URL from the form, and the HTTP method is also read from the
        // form, so the form sets both.
        String deleteUrl = HalModelUtils.resolve(deleteForm);
        String deleteMethod = deleteForm.getMethod();
        DefaultRequest request = new DefaultRequest(deleteUrl, deleteMethod);
        DeleteRecordingResponseHandler responseHandler = new DeleteRecordingResponseHandler();

        deleteRecordingHttpService.newCall(request, responseHandler)
                .execute();
    }

    public void deleteRecordingGroup(RecordingGroup recordingGroup) {
        HalForm deleteForm = recordingGroup.getDeleteForm();
        String deleteUrl = HalModelUtils.resolve(deleteForm);
        String deleteMethod = deleteForm.getMethod();
        DefaultRequest request = new DefaultRequest(deleteUrl, deleteMethod);
        DeleteRecordingResponseHandler responseHandler = new DeleteRecordingResponseHandler();

        // Same steps as deleteRecording, using the group's own delete form.
        deleteRecordingHttpService.newCall(request, responseHandler)
                .execute();
    }
}

/*
 * Sends a program's playback position to the cloud by filling two form fields and running the form
 * through the FormTaskClient.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.dalnenex.common.model.DefaultFormResponseHandler;
import com.dalnenex.common.webservice.FormTaskClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves a program's resume point to the cloud through the root resource's updateResumePoint form.
 */
public class UpdateResumePointClient {
    private final FormTaskClient formTaskClient;
    private final HalForm updateResumePointForm;

    public UpdateResumePointClient(FormTaskClient formTaskClient, HalForm updateResumePointForm) {
        this.formTaskClient = formTaskClient;
        this.updateResumePointForm = updateResumePointForm;
    }

    public void updateResumePoint(ResumableProgramId programId, long positionInMillis) {
        // A missing form is accepted at construction and only fails here, when a save is
        // attempted.
        if (updateResumePointForm == null) {
            throw new IllegalStateException("The root resource has no updateResumePoint form");
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("mediaId", programId.getMediaId());
        // The position is sent as a decimal string of milliseconds, e.g. 90500 becomes "90500". No
        // range check is made, so a negative value is sent as is.
        fields.put("position", String.valueOf(positionInMillis));
        formTaskClient.runForm(updateResumePointForm, null, fields, new DefaultFormResponseHandler());
    }
}

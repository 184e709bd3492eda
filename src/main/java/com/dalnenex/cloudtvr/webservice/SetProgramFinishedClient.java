/*
 * Runs the root task within the call, takes the finished form from the result and submits it
 * through the form client with the program's media id.
 */
package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgramId;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.DefaultFormResponseHandler;
import com.dalnenex.common.webservice.FormTaskClient;

import java.util.Collections;

/**
 * Tells the cloud that a program was watched to its end, through the root resource's
 * setProgramFinished form.
 */
public class SetProgramFinishedClient {
    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;

    public SetProgramFinishedClient(Task<Root> rootResourceCache, FormTaskClient formTaskClient) {
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
    }

    public void setProgramFinished(ResumableProgramId programId) {
        // execute() returns the root resource before this line ends, so the caller waits for it;
        // the check below stops the call before any form is sent.
        HalForm form = rootResourceCache.execute().getSetProgramFinishedForm();
        if (form == null) {
            throw new IllegalStateException("The root resource has no setProgramFinished form");
        }
        // The form's only value is mediaId, taken from the program id; the response goes to a
        // DefaultFormResponseHandler.
        formTaskClient.runForm(form, null, Collections.singletonMap("mediaId", programId.getMediaId()),
                new DefaultFormResponseHandler());
    }
}

/*
 * Submits the start-external-TVE-linear-stream form for one stream id and returns the parsed
 * reply. runForm gets the root resource from the task, takes the form from it, posts it with a
 * single "streamId" parameter through FormTaskClient, and parses the returned MicrodataItem into a
 * StartExternalTveLinearResponse. The client keeps only its constructor collaborators, so calls
 * share no per-request state.
 */
package com.dalnenex.cloudtvr.model.tve;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.tve.StartExternalTveLinearResponse;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.common.collect.Maps;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalResponseHandler;

import java.util.Map;

public class StartExternalTveLinearClient {

    private final Task<Root> rootResourceCache;
    private final FormTaskClient formTaskClient;
    private final HypermediaClient hypermediaClient;
    private final HalParser halParser;

    public StartExternalTveLinearClient(Task<Root> rootResourceCache, FormTaskClient formTaskClient, HypermediaClient hypermediaClient, HalParser halParser) {
        this.rootResourceCache = rootResourceCache;
        this.formTaskClient = formTaskClient;
        this.hypermediaClient = hypermediaClient;
        this.halParser = halParser;
    }

    public StartExternalTveLinearResponse runForm(String streamId) {
        Map<String,String> parameters = Maps.newHashMap();
        parameters.put("streamId", streamId);

        // execute() is invoked on every call, and the form to submit is read from the resulting
        // root resource.
        HalForm startStreamForm = rootResourceCache.execute().getStartExternalTveLinearStreamForm();
        // The handler is bound to the form's resolved target so the response is read against that
        // resource.
        HalResponseHandler responseHandler = new HalResponseHandler(hypermediaClient, HalModelUtils.resolve(startStreamForm));

        // The null second argument is passed through to FormTaskClient; the only form input sent
        // is the streamId map.
        MicrodataItem startStreamResponse = formTaskClient.runForm(startStreamForm, null, parameters, responseHandler);

        // A fresh ParseContext is used per call, so nothing parsed here is shared with other
        // parses.
        StartExternalTveLinearResponse parsedStartStreamResponse  = halParser.parseHalDocument(startStreamResponse, StartExternalTveLinearResponse.class, new ParseContext());
        return parsedStartStreamResponse;
    }

}

/*
 * Handler for delete responses that checks only the status code through its delegate and ignores
 * the body, returning null as its Void result.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.DelegatingResponseHandler;
import com.comcast.cim.http.response.Response;

public class DeleteRecordingResponseHandler extends DelegatingResponseHandler<Void> {

    public DeleteRecordingResponseHandler() {
        addDelegateHeadersHandler(new DefaultHttpStatusCodeHandler());
    }

    @Override
    protected Void handleResponseInternal(Response response) {
        return null;
    }
}

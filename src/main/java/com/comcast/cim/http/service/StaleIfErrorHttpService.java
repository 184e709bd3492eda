package com.comcast.cim.http.service;

import com.comcast.cim.http.exceptions.HttpException;
import com.comcast.cim.http.exceptions.HttpIOException;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.request.Requests;
import com.comcast.cim.http.response.ResponseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends through the delegate. When that fails on the network or with a 5xx status, the same
 * request is answered from the HTTP cache, however stale: first the delegate's, then each of the
 * stale sources in turn. If none has a copy, the original failure is thrown.
 */
public class StaleIfErrorHttpService implements HttpService {
    private static final Logger LOG = LoggerFactory.getLogger(StaleIfErrorHttpService.class);

    private final HttpService delegate;
    private final List<HttpService> staleSources = new ArrayList<>();

    public StaleIfErrorHttpService(HttpService delegate, HttpService[] staleSources) {
        this.delegate = delegate;
        this.staleSources.add(delegate);
        this.staleSources.addAll(Arrays.asList(staleSources));
    }

    @Override
    public <T> HttpCall<T> newCall(final Request request, final ResponseHandler<T> responseHandler) {
        return new HttpCall<T>() {
            @Override
            public T execute() {
                try {
                    return delegate.newCall(request, responseHandler).execute();
                } catch (HttpIOException e) {
                    return executeStale(request, responseHandler, e);
                } catch (HttpException e) {
                    if (e.getStatusCode() < 500) {
                        throw e;
                    }
                    return executeStale(request, responseHandler, e);
                }
            }
        };
    }

    private <T> T executeStale(Request request, ResponseHandler<T> responseHandler, RuntimeException failure) {
        Request staleRequest = Requests.newBuilder(request).forceCache().build();
        for (HttpService service : staleSources) {
            try {
                T result = service.newCall(staleRequest, responseHandler).execute();
                LOG.debug("Served stale copy of {} after {}", request.getUrl(), failure.toString());
                return result;
            } catch (HttpException | HttpIOException e) {
                LOG.debug("No stale copy of {}: {}", request.getUrl(), e.toString());
            }
        }
        throw failure;
    }
}

/*
 * Runs a blocking HTTP exchange through OkHttp. Each call passes the request through every request
 * interceptor in list order and converts the result to an OkHttp request, with query parameters
 * appended to the URL and form parameters as the body. It then executes the request, wraps the
 * reply in a Response, passes that through every response interceptor and hands it to the response
 * handler. The OkHttp response is closed once the handler returns or throws, so the body stream is
 * usable only inside the handler.
 */
package com.comcast.cim.http.service;

import com.comcast.cim.http.exceptions.HttpIOException;
import com.comcast.cim.http.request.Request;
import com.comcast.cim.http.request.RequestParameter;
import com.comcast.cim.http.response.Header;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.interceptor.RequestInterceptor;
import com.comcast.cim.http.service.interceptor.ResponseInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sends requests through an OkHttpClient. Request interceptors may replace the request before it
 * is sent, response interceptors the response before the handler sees it.
 */
public class DefaultHttpService implements HttpService {
    private static final Logger LOG = LoggerFactory.getLogger(DefaultHttpService.class);

    private final OkHttpClient client;
    private final List<RequestInterceptor> requestInterceptors;
    private final List<ResponseInterceptor> responseInterceptors;

    public DefaultHttpService(OkHttpClient client, List<RequestInterceptor> requestInterceptors,
                              List<ResponseInterceptor> responseInterceptors) {
        this.client = client;
        // Both interceptor lists are copied, so changing the caller's lists after construction
        // does not change this service.
        this.requestInterceptors = new ArrayList<>(requestInterceptors);
        this.responseInterceptors = new ArrayList<>(responseInterceptors);
    }

    @Override
    public <T> HttpCall<T> newCall(final Request request, final ResponseHandler<T> responseHandler) {
        // Nothing is sent here. Each execute() runs the whole exchange again with the same request
        // and handler.
        return new HttpCall<T>() {
            @Override
            public T execute() {
                return send(request, responseHandler);
            }
        };
    }

    private <T> T send(Request request, ResponseHandler<T> responseHandler) {
        for (RequestInterceptor interceptor : requestInterceptors) {
            // Each interceptor sees the output of the previous one. The final request is the one
            // that is sent, and its URL is the one reported in HttpIOException.
            request = interceptor.process(request);
        }
        okhttp3.Request okRequest = toOkRequest(request);
        LOG.debug("{} {}", okRequest.method(), okRequest.url());

        okhttp3.Response okResponse;
        try {
            okResponse = client.newCall(okRequest).execute();
        } catch (IOException e) {
            throw new HttpIOException(request.getUrl(), e);
        }
        try {
            Response response = toResponse(okResponse);
            for (ResponseInterceptor interceptor : responseInterceptors) {
                response = interceptor.process(response);
            }
            return responseHandler.handleResponse(response);
        } finally {
            okResponse.close();
        }
    }

    private static okhttp3.Request toOkRequest(Request request) {
        // HttpUrl.get throws IllegalArgumentException for a URL it can't parse. Parameters are
        // appended after any query already present in the URL.
        HttpUrl url = HttpUrl.get(request.getUrl());
        if (!request.getQueryParameters().isEmpty()) {
            HttpUrl.Builder urlBuilder = url.newBuilder();
            for (RequestParameter parameter : request.getQueryParameters()) {
                urlBuilder.addQueryParameter(parameter.getName(), parameter.getValue());
            }
            url = urlBuilder.build();
        }

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        for (Header header : request.getHeaders()) {
            builder.addHeader(header.getName(), header.getValue());
        }

        String method = request.getMethod();
        FormBody body = null;
        // A form body is built only for methods OkHttp allows a body on, and then only when the
        // request has a body or the method needs one. For example, POST with no parameters still
        // gets an empty form, because OkHttp rejects a POST without a body, while GET keeps a null
        // body.
        if (HttpMethod.permitsRequestBody(method)
                && (!request.getRequestBody().isEmpty() || HttpMethod.requiresRequestBody(method))) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            for (RequestParameter parameter : request.getRequestBody().getFormParameters()) {
                formBuilder.add(parameter.getName(), parameter.getValue());
            }
            body = formBuilder.build();
        }
        return builder.method(method, body).build();
    }

    private static Response toResponse(okhttp3.Response okResponse) {
        List<Header> headers = new ArrayList<>();
        for (int i = 0; i < okResponse.headers().size(); i++) {
            headers.add(new Header(okResponse.headers().name(i), okResponse.headers().value(i)));
        }
        ResponseBody body = okResponse.body();
        return new Response(okResponse.code(),
                okResponse.message(),
                headers,
                body != null ? body.byteStream() : null,
                okResponse.networkResponse() != null,
                okResponse.sentRequestAtMillis(),
                okResponse.receivedResponseAtMillis());
    }
}

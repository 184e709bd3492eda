package com.comcast.playerplatform.primetime.android.util;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

public interface HttpRequest {
    /**
     * Sets the URL target to send this request to.
     */
    void setUrl(URL url);

    /**
     * Sets the HTTP verb to perform on the target URL.
     */
    void setRequestMethod(Method method);

    /**
     * Controls whether this request should follow redirects.
     */
    void setFollowRedirects(boolean flag);

    void setDoOutput(boolean flag);

    void setDoInput(boolean flag);

    void setReadTimeout(int millis);

    void setConnectTimeout(int millis);

    void setHeaders(Map<String, String> headers);

    void connect() throws IOException;

    void disconnect();

    /**
     * Returns the raw HttpResponse type. BinaryDataRequest casts the result to BinaryDataResponse.
     */
    HttpResponse sendRequest() throws IOException;

    void setBody(String data);

    void setCharset(Charset charset);

    /**
     * Represents various types of HTTP REST verbs.
     */
    enum Method {
        GET,
        POST,
        PUT,
        DELETE,
        HEAD
    }

    /**
     * toString gives the standard charset name by replacing '_' with '-', e.g. ISO_8859_1 becomes
     * "ISO-8859-1".
     */
    enum Charset {
        UTF_8,
        UTF_16,
        US_ASCII,
        ISO_8859_1;

        /**
         * Read by BinaryDataRequest.Builder whenever it applies its defaults.
         */
        public static Charset DEFAULT = UTF_8;

        @Override
        public String toString() {
            return name().replace("_", "-");
        }
    }

    interface RedirectHandler {
        RedirectHandler DEFAULT = new RedirectHandler() {
            @Override
            public void onRedirect(HttpResponse response) {}
        };

        /**
         * Provides the means to perform additional steps after an HTTP redirect. A typical
         * implementer may store the location header somewhere in storage for future access.
         *
         * @param response the 3xx HTTP response for this redirect.
         */
        void onRedirect(HttpResponse response);
    }
}

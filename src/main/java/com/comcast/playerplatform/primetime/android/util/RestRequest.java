/*
 * Builds and runs a single HTTP request over HttpURLConnection and hands the outcome to a
 * listener. A Builder fills an HttpRequest (an HttpUrlConnectionRequest unless one is supplied)
 * with method, URL, charset, timeouts, headers and body, then build() locks the builder. run()
 * opens the connection, writes any body, reads the response or error stream into a RestResponse,
 * passes 3xx responses to the redirect handler before the listener, and disconnects in every case.
 * A RestRequest can run only once. The builder's header map is handed to the request by reference,
 * so header calls made later on the builder change what is sent.
 */
package com.comcast.playerplatform.primetime.android.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

/**
 * Wrapper class to send Rest Requests.
 * Internally this uses {@link HttpUrlConnectionRequest}.<br/><br/>
 *
 * <b>Usage:</b> To use this class, use the {@link Builder}, then call {@link #run()}
 * on the built instance. The result is delivered to the {@link Listener}.<br/><br/>
 *
 * <b>Example usage:</b>
 * <code>
 *     RestRequest request = new Builder(GET, new URL("http://www.google.com"))
 *             .withListener(listener)
 *             .build();
 *     request.run();
 * </code>
 */
public class RestRequest implements Runnable {

    /**
     * Transport that does the network work, set by the constructor or replaced by
     * Builder(RestRequest).
     */
    private HttpRequest request;
    /**
     * Set after the first run(), whether it succeeded or not, so a second run() throws.
     */
    private boolean stale;

    private Listener listener;
    private HttpRequest.RedirectHandler redirectHandler;

    /**
     * The default transport is a fresh HttpUrlConnectionRequest with no connection yet; connect()
     * opens one from the URL.
     */
    private RestRequest() {
        this(new HttpUrlConnectionRequest());
    }

    private RestRequest(HttpRequest request) {
        this.request = request;
        listener = Listener.DEFAULT;
        redirectHandler = HttpRequest.RedirectHandler.DEFAULT;
    }

    @Override
    public void run() {
        // Guards reuse: stale is set in the finally block below, so even a failed attempt uses up
        // this object.
        if (stale) {
            throw new IllegalStateException("This request has already been used, please create a new request object to send another request.");
        }

        try {
            request.connect();
            // sendRequest writes the body first and builds the response from the error stream for
            // error statuses, so a 4xx or 5xx still reaches onResponse rather than onError.
            RestResponse response = (RestResponse) request.sendRequest();

            // The redirect handler runs before the listener, which then receives the same
            // response.
            if (response.isRedirect()) {
                redirectHandler.onRedirect(response);
            }

            listener.onResponse(response);
        } catch (IOException e) {
            listener.onError(e, e.getMessage());
        } finally {
            // disconnect also clears the connection reference, so a later connect on the transport
            // opens a new one.
            request.disconnect();
            stale = true;
        }
    }

    public interface Listener {
        void onResponse(RestResponse response);
        void onError(Exception e, String msg);

        /**
         * Shared no-op listener, used until withListener sets another.
         */
        Listener DEFAULT = new Listener() {
            @Override public void onResponse(RestResponse response) { 
                //ignore response
            }

            @Override public void onError(Exception e, String msg) {
                 //ignore error
            }
        };
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /*package access*/ static String headersToString(Map<String, String> headers) {
        // Formats one "key":"value" line per entry, e.g. {A=1} gives "A":"1" plus a newline; a
        // null key writes only the quoted value. Null or empty maps give an empty string. Used by
        // both the request's and the response's toString.
        if (headers == null || headers.size() == 0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, String>> headerSet = headers.entrySet();
        for (Map.Entry<String, String> header : headerSet) {
            String key = header.getKey();
            String value = header.getValue();
            if (key != null) {
                sb.append("\"").append(key).append("\"").append(":");
            }

            sb.append("\"").append(value).append("\"\n");
        }

        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RestRequest that = (RestRequest) o;

        // equals and hashCode both use the transport, listener and redirect handler, so they stay
        // consistent; stale is left out of both.
        return (request.equals(that.request) &&
                listener.equals(that.listener) &&
                redirectHandler.equals(that.redirectHandler));
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, in the same order as equals.
        int result = request.hashCode();
        result = 31 * result + listener.hashCode();
        result = 31 * result + redirectHandler.hashCode();
        return result;
    }

    /**
     * HttpRequest backed by HttpURLConnection. Setters only record values; nothing touches the
     * connection until connect(), which opens it if needed, applies every stored setting and
     * connects.
     */
    public static class HttpUrlConnectionRequest implements HttpRequest {

        private Map<String, String> headers;
        private String body;

        /**
         * Boxed so that null leaves the connection's own timeout in place; Builder sets these to
         * 3000 and 5000 ms by default.
         */
        private Integer readTimeout;
        private Integer connectTimeout;
        private Method method;
        /**
         * Redirects are followed unless setFollowRedirects(false) is called.
         */
        private boolean redirects = true;
        private boolean doOutput;
        private Charset charset;
        private URL url;

        /**
         * Either injected through the constructor or opened in connect(); null again after
         * disconnect().
         */
        private HttpURLConnection conn;

        public HttpUrlConnectionRequest() { }

        public HttpUrlConnectionRequest(HttpURLConnection connection) {
            conn = connection;
        }

        public void setUrl(URL url) {
            this.url = url;
        }

        @Override
        public void setRequestMethod(Method method) {
            this.method = method;
        }

        public void setFollowRedirects(boolean shouldFollow) {
            this.redirects = shouldFollow;
        }

        @Override public void setDoOutput(boolean doOutput) {
            this.doOutput = doOutput;
        }

        @Override public void setDoInput(boolean doInput) {
            //Do nothing, input is always enabled on the connection.
        }

        public void setReadTimeout(int timeout) {
            this.readTimeout = timeout;
        }

        public void setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public void connect() throws IOException {
            // The proxy is looked up on every connect, but it is used only when a connection has
            // to be opened; an injected connection keeps its own routing.
            Proxy proxy = determineProxySettings();

            if (conn == null) {
                if (proxy == null) {
                    conn = (HttpURLConnection) url.openConnection();
                } else {
                    conn = (HttpURLConnection) url.openConnection(proxy);
                }
            }
            // Settings must be applied before conn.connect(), because HttpURLConnection rejects
            // changes such as the request method once it is connected.
            configureConnection();
            conn.connect();
        }

        private Proxy determineProxySettings() {
            Proxy proxy;

            // A proxy is used only when both system properties are set. The port must parse as an
            // int, or Integer.parseInt throws NumberFormatException.
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPort = System.getProperty("http.proxyPort");

            if (proxyHost == null || proxyPort == null) {
                return null;
            }

            proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, Integer.parseInt(proxyPort)));

            return proxy;
        }

        @Override
        public void disconnect() {
            if (conn != null) {
                conn.disconnect();
                conn = null;
            }
        }

        @Override
        public HttpResponse sendRequest() throws IOException {
            // The body goes out before the response is read, because reading the input stream
            // completes the request.
            sendBody();
            InputStream inputStream = null;

            try {
                inputStream = conn.getInputStream();

                return getResponse(inputStream);
            } catch (IOException e) {
                // HttpURLConnection throws from getInputStream for error statuses such as 404, and
                // the error stream then carries the server's body. The original exception is
                // rethrown only when there is no error stream.
                inputStream = conn.getErrorStream();

                if (inputStream != null) {
                    return getResponse(inputStream);
                } else {
                    throw e;
                }
            } finally {
                // Closes whichever stream was read, after getResponse has consumed it.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setCharset(Charset charset) {
            this.charset = charset;
        }

        private void configureConnection() throws IOException {
            conn.setRequestMethod(method.toString());
            conn.setInstanceFollowRedirects(redirects);

            // Output is enabled for POST and PUT even without setDoOutput(true), since sendBody
            // needs getOutputStream.
            if (doOutput || method == Method.POST || method == Method.PUT) {
                conn.setDoOutput(true); // POST and PUT send a body
            }

            if (readTimeout != null) {
                conn.setReadTimeout(readTimeout);
            }

            if (connectTimeout != null) {
                conn.setConnectTimeout(connectTimeout);
            }

            // Headers are added rather than set, so each map entry becomes a request property;
            // null means the builder never added any.
            if (headers != null) {
                parseHeaders();
            }

            // Accept-Charset is sent on every request, using the same charset that encodes the
            // body.
            conn.addRequestProperty("Accept-Charset", charset.toString());
        }

        private void parseHeaders() {
            Set<Map.Entry<String, String>> headerSet = headers.entrySet();
            for (Map.Entry<String, String> header : headerSet) {
                conn.addRequestProperty(header.getKey(), header.getValue());
            }
        }

        private void sendBody() throws IOException {
            // Null and empty bodies are skipped, so no output stream is opened and nothing is
            // written.
            if (body == null || body.length() == 0) {
                return;
            }

            // Encoded by the configured charset's name; an unknown name throws
            // UnsupportedEncodingException, an IOException that run() hands to onError.
            byte[] postData = body.getBytes(charset.toString());
            OutputStream out = conn.getOutputStream();

            out.write(postData);
            out.flush();
            out.close();
        }

        private HttpResponse getResponse(InputStream inputStream) throws IOException {
            String output = scanInput(inputStream);
            // Headers and status code are read after the body has been consumed.
            Map<String, String> headers = convertListHeaders(conn.getHeaderFields());

            return new RestResponse(url, output, conn.getResponseCode(), headers);
        }

        private Map<String,String> convertListHeaders(Map<String, List<String>> headerFields) {
            Map<String, String> headers = new HashMap<String, String>(headerFields.size());

            Set<Map.Entry<String, List<String>>> headerSet = headerFields.entrySet();
            for (Map.Entry<String, List<String>> header : headerSet) {
                String key = header.getKey();
                List<String> values = header.getValue();

                // Several values for one header are joined with ';', e.g. [a, b] becomes "a;b",
                // and setLength trims the trailing separator. The status line comes under a null
                // key, which HashMap accepts.
                StringBuilder valueBuilder = new StringBuilder();
                for (String value : values) {
                    valueBuilder.append(value).append(';');
                }

                valueBuilder.setLength(valueBuilder.length() - 1);
                headers.put(key, valueBuilder.toString());
            }
            return headers;
        }

        private String scanInput(InputStream inputStream) throws IOException {
            // Scanner splits on any line terminator and nextLine drops it, so CRLF bodies come
            // back with plain newlines and no trailing newline; an empty stream gives an empty
            // string.
            Scanner scanner = createScanner(inputStream);
            StringBuilder output = new StringBuilder();

            boolean first = true;
            while (scanner.hasNextLine()) {
                // Lines are joined with a newline, so "a\nb" stays "a\nb".
                if (!first) {
                    output.append('\n');
                }
                first = false;
                output.append(scanner.nextLine());
            }

            return output.toString();
        }

        private Scanner createScanner(InputStream inputStream) throws IOException {
            return new Scanner(inputStream);
        }

        @Override
        public String toString() {
            // Method, URL, the formatted headers, then the body, or nothing when the body is null.
            return "Request: " + method + "\nURL: " + url.toString() + "\n" +
                   headersToString(headers) + "\n" +
                   ((body != null)? body : "");
        }
    }

    /**
     * Builder class used to build {@link RestRequest} objects.
     */
    public static class Builder {
        /**
         * The single instance being configured; build() returns this same object, not a copy.
         */
        private RestRequest buildObj;
        private boolean built;
        /**
         * Created on the first header call and handed to the request by reference, so every later
         * withHeader or withHeaders lands in the request's map.
         */
        private Map<String, String> headers;

        public Builder(HttpRequest request, HttpRequest.Method type, URL url) {
            // Only type and URL are required; a null request falls back to
            // HttpUrlConnectionRequest.
            if (type == null || url == null) { throw new IllegalArgumentException("Type and URL fields are not allowed to be null."); }

            buildObj = (request == null)? new RestRequest() : new RestRequest(request);
            buildObj.request.setRequestMethod(type);
            buildObj.request.setUrl(url);

            setDefaultValues();
        }

        private void setDefaultValues() {
            buildObj.request.setCharset(HttpRequest.Charset.DEFAULT);
            // Default timeouts in milliseconds, 3 s to connect and 5 s to read; withConnectTimeout
            // and withReadTimeout override them.
            buildObj.request.setConnectTimeout(3000);
            buildObj.request.setReadTimeout(5000);
        }

        public Builder(HttpRequest.Method type, URL url) {
            this(null, type, url);
        }

        public Builder(RestRequest instance) {
            // Reuses the given instance's transport object itself along with its listener and
            // redirect handler, so all transport settings are shared. The new RestRequest starts
            // out not stale, and because headers is null here, the first header call gives that
            // shared transport a new header map.
            buildObj = new RestRequest();
            copyAllValues(instance);
        }

        private void copyAllValues(RestRequest instance) {
            buildObj.request = instance.request;
            buildObj.listener = instance.listener;
            buildObj.redirectHandler = instance.redirectHandler;
        }

        public Builder withListener(Listener listener) {
            checkBuilt();
            buildObj.listener = listener;

            return this;
        }

        public Builder withHeaders(Map<String, String> headers) {
            checkBuilt();
            touchHeaders();

            // putAll overwrites existing values, unlike withHeader, which appends; e.g. A=x
            // followed by withHeaders({A=y}) leaves A=y.
            this.headers.putAll(headers);

            return this;
        }

        public Builder withHeader(String key, String value) {
            checkBuilt();
            touchHeaders();

            // Repeated keys are joined with commas: withHeader("A","x") then withHeader("A","y")
            // sends A: x,y.
            if (headers.containsKey(key)) {
                String prevValue = headers.get(key);
                headers.put(key, prevValue + "," + value);
            } else {
                headers.put(key, value);
            }

            return this;
        }

        public Builder withReadTimeout(int timeout) {
            checkBuilt();
            buildObj.request.setReadTimeout(timeout);

            return this;
        }

        public Builder withConnectTimeout(int timeout) {
            checkBuilt();
            buildObj.request.setConnectTimeout(timeout);

            return this;
        }

        public Builder withBody(String postBody) {
            checkBuilt();
            buildObj.request.setBody(postBody);

            return this;
        }

        public Builder withCharset(HttpRequest.Charset charset) {
            checkBuilt();
            buildObj.request.setCharset(charset);

            return this;
        }

        public Builder followRedirects(boolean follows) {
            checkBuilt();
            buildObj.request.setFollowRedirects(follows);

            return this;
        }

        public RestRequest build() {
            // build() may be called only once; after it, every with* method and build() throw
            // IllegalStateException.
            checkBuilt();
            built = true;
            return buildObj;
        }

        private void checkBuilt() {
            if (built) {
                throw new IllegalStateException("This object was already built, please construct a new builder to create another instance.");
            }
        }

        private void touchHeaders() {
            // Creates the map lazily and gives it to the request once.
            if (headers == null) {
                headers = new HashMap<String, String>();
                buildObj.request.setHeaders(headers);
            }
        }
    }
}

/*
 * Builds and runs a one-shot HTTP request whose response body is kept as raw bytes. A Builder
 * wraps an HttpRequest (by default the HttpURLConnection-based inner class), sets the method and
 * URL, and applies a default charset and timeouts of 3000 ms to connect and 5000 ms to read. run()
 * connects and sends the request. It passes a 3xx response to the redirect handler and then every
 * response to the listener, and reports an IOException through onError. It disconnects in every
 * case and marks the object stale, so a second run() throws. Because the result of sendRequest is
 * cast to BinaryDataResponse, the wrapped HttpRequest must return that type.
 */
package com.comcast.playerplatform.primetime.android.util;

import java.io.ByteArrayOutputStream;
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

/**
 * A class used to make an HTTP requests whose response could be binary data or hold raw byte data
 * for those binary requests. This class could be used instead of HttpRequest.
 */
public class BinaryDataRequest implements Runnable {

    /**
     * Performs the actual exchange; a Builder created from this request shares this same object,
     * so timeouts set through that builder change it too.
     */
    private HttpRequest request;
    private Listener listener;
    private HttpRequest.RedirectHandler redirectHandler;
    /**
     * Set in run()'s finally block, so a request counts as used even when it failed.
     */
    private boolean stale;

    /**
     * Falls back to the HttpURLConnection-based implementation defined below.
     */
    private BinaryDataRequest() {
        this(new HttpUrlConnectionRequest());
    }

    private BinaryDataRequest(HttpRequest request) {
        this.request = request;
        // No-op defaults let run() call the listener and redirect handler without null checks.
        this.listener = Listener.DEFAULT;
        this.redirectHandler = HttpRequest.RedirectHandler.DEFAULT;
    }

    @Override
    public void run() {
        if (stale) {
            throw new IllegalStateException("This request has already been used, please create a " +
                    "new request object to send another request.");
        }

        final BinaryDataResponse response;

        try {
            request.connect();
            // HttpUrlConnectionRequest always builds a BinaryDataResponse, including for error
            // statuses read from the error stream, so this cast holds for it.
            response = (BinaryDataResponse) request.sendRequest();

            // The redirect handler runs first, and the listener still receives the same 3xx
            // response afterwards.
            if (response.isRedirect()) {
                redirectHandler.onRedirect(response);
            }

            listener.onResponse(response);
        } catch (IOException e) {
            // Only IOException is caught, and its message fills the responseBody argument; any
            // other exception leaves run() after the finally block has run.
            listener.onError(e, e.getMessage());
        } finally {
            // Disconnecting here releases the connection on both success and failure; the next
            // connect() on the same HttpRequest would open a new one.
            request.disconnect();
            stale = true;
        }
    }

    @Override
    public String toString() {
        return request.toString();
    }

    /**
     * Writes each entry as "key":"value" on its own line and omits the key part when the key is
     * null. For example, {Accept=x} gives "Accept":"x" followed by a newline, while a null or
     * empty map gives an empty string.
     */
    static String headersToString(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return "";
        }

        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, String> e : headers.entrySet()) {
            String key = e.getKey();
            String val = e.getValue();

            if (key != null) {
                builder.append("\"").append(key).append("\"").append(":");
            }

            builder.append("\"").append(val).append("\"\n");
        }

        return builder.toString();
    }

    /**
     * Equality covers the request, listener and redirect handler only, so a used (stale) request
     * still equals an unused one with the same parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BinaryDataRequest that = (BinaryDataRequest) o;

        if (!request.equals(that.request)) return false;
        if (!listener.equals(that.listener)) return false;
        return redirectHandler.equals(that.redirectHandler);
    }

    @Override
    public int hashCode() {
        int result = request.hashCode();
        result = 31 * result + listener.hashCode();
        result = 31 * result + redirectHandler.hashCode();
        return result;
    }

    /**
     * Specifies callback for response and error events.
     */
    public interface Listener {
        /**
         * No-op listener, so a request built without withListener runs without callbacks.
         */
        Listener DEFAULT = new Listener() {
            @Override
            public void onResponse(BinaryDataResponse response) {}

            @Override
            public void onError(Exception e, String responseBody) {}
        };

        void onResponse(BinaryDataResponse response);

        void onError(Exception e, String responseBody);
    }

    /**
     * Builder for an instance of BinaryDataRequest.
     */
    public static class Builder {

        /**
         * A single instance is configured in place and returned by build(); after that, every
         * with* call and any further build() throws.
         */
        private BinaryDataRequest buildObj;
        private boolean built;

        /**
         * A null method or URL is rejected, while a null request selects the default
         * HttpURLConnection implementation.
         */
        public Builder(HttpRequest request, HttpRequest.Method requestType, URL url) {
            if (requestType == null || url == null) {
                throw new IllegalArgumentException("Type and URL fields are not allowed to be null.");
            }
            buildObj = request == null ? new BinaryDataRequest() : new BinaryDataRequest(request);
            buildObj.request.setRequestMethod(requestType);
            buildObj.request.setUrl(url);
            // Runs after the method and URL are set and overwrites any charset or timeouts already
            // set on a passed-in request.
            setDefaultValues();
        }

        /**
         * The Accept-Charset header and the body encoding rely on this charset being non-null.
         */
        private void setDefaultValues() {
            buildObj.request.setCharset(HttpRequest.Charset.DEFAULT);
            buildObj.request.setConnectTimeout(3000);
            buildObj.request.setReadTimeout(5000);
        }

        public Builder(HttpRequest.Method requestType, URL url) {
            this(null, requestType, url);
        }

        /**
         * Shares, rather than copies, the source's HttpRequest, listener and redirect handler, and
         * skips setDefaultValues, so the source's existing settings stay in force.
         */
        public Builder(BinaryDataRequest request) {
            // The HttpUrlConnectionRequest created here is replaced at once by copyAllValues.
            buildObj = new BinaryDataRequest();
            copyAllValues(request);
        }

        private void copyAllValues(BinaryDataRequest request) {
            buildObj.request = request.request;
            buildObj.listener = request.listener;
            buildObj.redirectHandler = request.redirectHandler;
        }

        public Builder withListener(Listener listener) {
            checkBuilt();
            buildObj.listener = listener;
            return this;
        }

        /**
         * Changes the shared HttpRequest, so this also affects any BinaryDataRequest that holds
         * the same object.
         */
        public Builder withReadTimeout(int timeoutMs) {
            checkBuilt();
            buildObj.request.setReadTimeout(timeoutMs);
            return this;
        }

        public Builder withConnectTimeout(int timeoutMs) {
            checkBuilt();
            buildObj.request.setConnectTimeout(timeoutMs);
            return this;
        }

        /**
         * Sets built before returning, so this builder hands out exactly one instance.
         */
        public BinaryDataRequest build() {
            checkBuilt();
            built = true;
            return buildObj;
        }

        private void checkBuilt() {
            if (built) {
                throw new IllegalStateException("This object was already built, please construct " +
                        "a new builder to create another instance.");
            }
        }
    }

    /**
     * A default implementation of HttpRequest built on HttpURLConnection.
     * Delegates following redirects to the standard implementation. Also supports Http Proxies via
     * the <code>http.proxyHost</code> and <code>http.proxyPort</code> system properties, which are
     * read when connecting.
     */
    public static class HttpUrlConnectionRequest implements HttpRequest {

        /**
         * Either passed to the constructor or opened in connect(). Once set, it is reused until
         * disconnect(), after which connect() opens a new one.
         */
        private HttpURLConnection conn;
        /**
         * Must be set before connect(), which opens the connection from it.
         */
        private URL url;
        private Method method;

        /**
         * Defaults to following redirects, and is applied to each connection in
         * configureConnection.
         */
        private boolean redirects = true;
        private boolean doOutput;
        /**
         * Boxed so that null means the connection's own default is left alone; the Builder always
         * sets both timeouts.
         */
        private Integer readTimeout;
        private Integer connectTimeout;

        /**
         * Sent only when non-empty, encoded with the charset's name, e.g. UTF_8 becomes "UTF-8".
         */
        private String body;
        private Charset charset;
        private Map<String, String> headers;

        public HttpUrlConnectionRequest() {}

        /**
         * connect() configures and uses this connection instead of opening one, so the proxy
         * properties have no effect on it.
         */
        public HttpUrlConnectionRequest(HttpURLConnection conn) {
            this.conn = conn;
        }

        @Override
        public void setUrl(URL url) {
            this.url = url;
        }

        @Override
        public void setRequestMethod(Method method) {
            this.method = method;
        }

        @Override
        public void setFollowRedirects(boolean flag) {
            redirects = flag;
        }

        @Override
        public void setDoOutput(boolean flag) {
            doOutput = flag;
        }

        /**
         * Has no effect, so the connection keeps its default input setting.
         */
        @Override
        public void setDoInput(boolean flag) {
        }

        @Override
        public void setReadTimeout(int millis) {
            readTimeout = millis;
        }

        @Override
        public void setConnectTimeout(int millis) {
            connectTimeout = millis;
        }

        @Override
        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public void connect() throws IOException {
            // Read on every connect(), so changed system properties apply to the next connection
            // that is opened.
            final Proxy proxy = determineProxySettings();

            if (conn == null) {
                if (proxy == null) {
                    conn = (HttpURLConnection) url.openConnection();
                } else {
                    conn = (HttpURLConnection) url.openConnection(proxy);
                }
            }

            // Must come before conn.connect(), because HttpURLConnection does not accept a method
            // or request properties once it is connected.
            configureConnection();
            conn.connect();
        }

        /**
         * Both properties are needed to use a proxy; a non-numeric port makes Integer.parseInt
         * throw NumberFormatException out of connect().
         */
        private Proxy determineProxySettings() {
            String host = System.getProperty("http.proxyHost");
            String port = System.getProperty("http.proxyPort");

            if (host != null && port != null) {
                return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, Integer.parseInt(port)));
            }

            return null;
        }

        @Override
        public void disconnect() {
            if (conn != null) {
                conn.disconnect();
                // Clearing the field makes the next connect() open a fresh connection rather than
                // reuse this closed one.
                conn = null;
            }
        }

        /**
         * Writes the body first, then reads the response. HttpURLConnection throws IOException
         * from getInputStream for error statuses such as 404, so the error stream is read instead
         * and the caller still gets a response carrying that code. The original exception is
         * rethrown only when there is no error stream.
         */
        @Override
        public HttpResponse sendRequest() throws IOException {
            sendBody();

            InputStream inputStream = null;

            try {
                inputStream = conn.getInputStream();

                return getResponse(inputStream);
            } catch (IOException e) {
                inputStream = conn.getErrorStream();

                if (inputStream == null) {
                    throw e;
                }

                return getResponse(inputStream);
            } finally {
                // Closes whichever stream was read, on both the normal path and the error path.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }

        @Override
        public void setBody(String data) {
            this.body = data;
        }

        @Override
        public void setCharset(Charset charset) {
            this.charset = charset;
        }

        private void configureConnection() throws IOException {
            conn.setRequestMethod(method.toString());
            conn.setInstanceFollowRedirects(redirects);

            // POST and PUT always enable output even without setDoOutput(true), so sendBody can
            // open the output stream for them.
            if (doOutput || method == Method.POST || method == Method.PUT) {
                conn.setDoOutput(true);
            }

            if (readTimeout != null) {
                conn.setReadTimeout(readTimeout);
            }

            if (connectTimeout != null) {
                conn.setConnectTimeout(connectTimeout);
            }

            if (headers != null) {
                parseHeaders();
            }

            // Charset.toString turns underscores into hyphens, e.g. ISO_8859_1 is sent as
            // "ISO-8859-1".
            conn.addRequestProperty("Accept-Charset", charset.toString());
        }

        /**
         * addRequestProperty adds a value rather than replacing one, so headers are appended to
         * anything already set on a reused connection.
         */
        private void parseHeaders() {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                conn.addRequestProperty(e.getKey(), e.getValue());
            }
        }

        /**
         * An empty or null body skips getOutputStream entirely, so a GET is never switched to
         * output mode here.
         */
        private void sendBody() throws IOException {
            if (body == null || body.length() == 0) {
                return;
            }

            byte[] byteData = body.getBytes(charset.toString());
            OutputStream outputStream = conn.getOutputStream();

            outputStream.write(byteData);
            outputStream.flush();
            outputStream.close();
        }

        /**
         * Drains the whole stream into memory, then pairs the bytes with the flattened headers and
         * the status code.
         */
        private HttpResponse getResponse(InputStream is) throws IOException {
            byte[] data = scanInput(is);
            Map<String, String> headerFields = convertListHeaders(conn.getHeaderFields());
            BinaryDataResponse response = new BinaryDataResponse(
                    url, data, conn.getResponseCode(), headerFields);
            return response;
        }

        /**
         * Joins the values of each header with ';', e.g. a header with values [a, b] becomes
         * "a;b". HttpURLConnection's null key for the status line is copied over as well.
         */
        private Map<String, String> convertListHeaders(Map<String, List<String>> fields) {
            Map<String, String> transforms = new HashMap<>(fields.size());

            for (Map.Entry<String, List<String>> e : fields.entrySet()) {
                String key = e.getKey();
                List<String> val = e.getValue();
                StringBuilder builder = new StringBuilder();

                for (String s : val) {
                    builder.append(s).append(';');
                }

                // Delete trailing ';'
                builder.setLength(builder.length() - 1);

                transforms.put(key, builder.toString());
            }

            return transforms;
        }

        /**
         * Copies the stream in 2048-byte chunks into a growing buffer; the loop stops when read
         * returns -1 at the end of the stream.
         */
        private byte[] scanInput(InputStream is) throws IOException {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] data = new byte[2048];
            int bytesRead;

            while ((bytesRead = is.read(data)) > 0) {
                baos.write(data, 0, bytesRead);
            }

            return baos.toByteArray();
        }

        /**
         * Gives the method, the URL, the header lines from headersToString and then the body,
         * which is empty when none was set.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Request: ").append(method).append("\n");
            builder.append("URL: ").append(url.toString()).append("\n");
            builder.append(BinaryDataRequest.headersToString(headers)).append("\n");
            builder.append(body == null ? "" : body);
            return builder.toString();
        }
    }
}

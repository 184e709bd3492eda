/*
 * Sends analytics events as JSON text over one shared OkHttp WebSocket. The two public report
 * methods wrap their input in a LinchpinEvent, serialize it with Jackson and pass it to sendEvent.
 * sendEvent reuses the open socket or opens a new one and delivers that first payload from onOpen.
 * sendEvent, pause and the listener's failure and closing callbacks lock this instance around
 * currentWebSocket. While paused, events are dropped rather than queued.
 */
package com.dalnenex.common.analytics

import com.fasterxml.jackson.databind.ObjectMapper
import com.dalnenex.common.analytics.model.LinchpinEvent
import com.dalnenex.common.analytics.model.SmartEvent
import com.dalnenex.common.analytics.model.SplunkEvent
import com.dalnenex.common.injection.Default
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.slf4j.LoggerFactory

/**
 * The header parameter is the name of the request header that carries the service access token.
 */
class LinchpinReportingService constructor(
    @param:Default private val okHttpClient: OkHttpClient,
    private val objectMapper: ObjectMapper,
    private val endpoint: String,
    private val header: String
) {
    private val LOG = LoggerFactory.getLogger(LinchpinReportingService::class.java)

    private val SMART = "SMART"
    private val XSTREAM = "xstream."
    private val REQUEST_ID = "requestId"
    /**
     * Serialized as a two-element JSON array in every telemetry event.
     */
    private val SUB_SOURCE_TYPE = listOf("subSourceType", "android")

    private val SPLUNK = "SPLUNK"
    private val SPLUNK_METRIC_TYPE = "xstream.SPLUNK_LOG"
    private val SPLUNK_SUB_SOURCE_TYPE = "xstream-android"

    /**
     * When true, sendEvent ignores every event. pause sets it and unpause clears it.
     */
    private var servicePaused = false

    /**
     * Null until the first send, after pause, and after the listener reports failure or closing
     * for this socket. Any of these makes the next sendEvent open a fresh socket.
     */
    private var currentWebSocket: WebSocket? = null

    fun reportTelemetryEvent(metricType: String, properties: List<Any>,
                             serviceAccessToken: String?, eventCount: Int? = null) {
        sendEvent(convertTelemetryToJson(metricType, properties, eventCount), serviceAccessToken)
    }

    fun reportSplunkEvent(logLevel: String, logMessage: String, serviceAccessToken: String?) {
        sendEvent(convertSplunkToJson(logLevel, logMessage), serviceAccessToken)
    }

    @Synchronized
    private fun sendEvent(jsonString: String, serviceAccessToken: String?) {
        if (!servicePaused) {
            // A socket opened without an access token is closed and reopened
            // once a token is available.
            if (serviceAccessToken != null &&
                    currentWebSocket?.request()?.headers()?.get(header) == "") {
                // An empty header value marks a socket opened through the `?: ""` fallback below.
                // Closing it with code 1000 and clearing the field lets the branch below reopen
                // with the real token.
                currentWebSocket?.close(1000, "Closing currentWebSocket normally")
                currentWebSocket = null
            }

            // we've already opened a web socket, so just reuse it, else we open a new one
            if (currentWebSocket != null) {
                // OkHttp queues the message, so a send made while the socket is still connecting
                // is written once it opens.
                currentWebSocket?.send(jsonString)
            } else {
                // The triggering event is not sent here but from onOpen, after the handshake
                // completes. Later calls made before then take the reuse branch above.
                currentWebSocket = okHttpClient.newWebSocket(
                        Request.Builder()
                                .url(endpoint)
                                .header(header, serviceAccessToken ?: "")
                                .build(),
                        object : WebSocketListener() {
                            override fun onOpen(webSocket: WebSocket, response: Response) {
                                super.onOpen(webSocket, response)
                                // The listener captures jsonString, so only the event that caused
                                // the open is sent here.
                                webSocket.send(jsonString)
                                LOG.info("Opening websocket for linchpin")
                            }

                            override fun onMessage(webSocket: WebSocket, text: String) {
                                super.onMessage(webSocket, text)
                                LOG.info("onMessage websocket: Receiving " + text)
                            }

                            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                                super.onMessage(webSocket, bytes)
                                LOG.info("onMessage websocket: Receiving " + bytes.hex())
                            }

                            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                                super.onFailure(webSocket, t, response)
                                synchronized(this@LinchpinReportingService) {
                                    // The identity check keeps a late callback from a socket that
                                    // has already been replaced from clearing the newer socket.
                                    if (currentWebSocket === webSocket) currentWebSocket = null
                                }
                                LOG.info("onFailure websocket: " + t)
                            }

                            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                                super.onClosing(webSocket, code, reason)
                                synchronized(this@LinchpinReportingService) {
                                    // Same identity rule as onFailure. The next sendEvent then
                                    // opens a new socket.
                                    if (currentWebSocket === webSocket) currentWebSocket = null
                                }
                                LOG.info("onClosing websocket Response: $code $reason")
                            }

                            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                                super.onClosed(webSocket, code, reason)
                                LOG.info("onClose websocket Response: $code $reason")
                            }
                        })
            }
        }
    }

    /**
     * Closing and clearing the socket here means that, after unpause, the next event opens a new
     * connection.
     */
    @Synchronized
    fun pause() {
        currentWebSocket?.close(1000, "Closing currentWebSocket normally")
        currentWebSocket = null
        servicePaused = true
    }

    /**
     * Only re-enables sending. No socket is opened until the next event arrives.
     */
    fun unpause() {
        servicePaused = false
    }

    private fun convertTelemetryToJson(metricType: String, properties: List<Any>, eventCount: Int?): String {
        // For example, metricType "play" becomes "xstream.play" and requestId becomes something
        // like "requestId32768". splunkEvent is null, so Jackson leaves it out.
        val linchpinEvent = LinchpinEvent(
                logType = SMART,
                metricType = XSTREAM + metricType,
                requestId = REQUEST_ID + generateRandomNumber(),
                smartEvent = SmartEvent(SUB_SOURCE_TYPE, properties, eventCount),
                splunkEvent = null,
                ts = System.currentTimeMillis())
        val jsonString = objectMapper.writeValueAsString(linchpinEvent)
        LOG.debug("Converted to json: $jsonString")
        return jsonString
    }

    private fun convertSplunkToJson(logLevel: String, logMessage: String): String {
        // smartEvent is null and is omitted from the JSON, so the message carries only the Splunk
        // block.
        val linchpinEvent = LinchpinEvent(
                logType = SPLUNK,
                metricType = SPLUNK_METRIC_TYPE,
                requestId = REQUEST_ID + generateRandomNumber(),
                smartEvent = null,
                splunkEvent = SplunkEvent(logLevel, SPLUNK_SUB_SOURCE_TYPE, logMessage),
                ts = System.currentTimeMillis())
        val jsonString = objectMapper.writeValueAsString(linchpinEvent)
        LOG.debug("Converted to json: $jsonString")
        return jsonString
    }

    /**
     * Math.random() returns a value in [0, 1), and rounding the product gives 0 to 65535
     * inclusive. For example, 0.5 maps to 32767.5, which rounds to 32768. Values can repeat
     * between events.
     */
    private fun generateRandomNumber() = Math.round(Math.random() * 65535).toString()
}

/*
 * Turns an alert poll response into its list of alerts by reading it into AlertDataHolder with
 * Jackson.
 */
package com.comcast.playerplatform.primetime.android.eas;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class AlertParser {
    /**
     * Reads a poll response; a body of JSON null gives no alerts and unreadable JSON throws.
     */
    public static List<AlertDataHolder.Alert> parseAlert(String jsonAlertResponse) throws IOException {
        // A new mapper is made on each call. The Kotlin module lets Jackson build the data
        // classes, and a response without an alerts key gets the emptyList default.
        ObjectMapper objectMapper = new ObjectMapper().registerModule(new KotlinModule());
        // Keys the data classes do not declare are ignored instead of failing the parse.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        AlertDataHolder holder = objectMapper.readValue(jsonAlertResponse, AlertDataHolder.class);
        if (holder == null) {
            return Collections.emptyList();
        }
        return holder.getAlerts();
    }
}

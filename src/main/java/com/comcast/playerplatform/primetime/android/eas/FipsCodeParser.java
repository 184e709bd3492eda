/*
 * Extracts a county FIPS code from a JSON zip-code response. It deserializes the response into
 * ZipDataHolder with Jackson, ignoring unknown fields, and takes the first zip entry's county
 * FIPS. It returns an empty string when the zips list is empty, and it rethrows parse errors.
 */
package com.comcast.playerplatform.primetime.android.eas;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;

import java.io.IOException;

public class FipsCodeParser {
    public static String getFipsCode(String jsonZipResponse) throws IOException {
        String fipsCode = "";
        ObjectMapper objectMapper = new ObjectMapper().registerModule(new KotlinModule());
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            ZipDataHolder holder = objectMapper.readValue(jsonZipResponse, ZipDataHolder.class);
            if (holder != null) {
                if (holder.getZips().size() > 0) {
                    fipsCode = holder.getZips().get(0).getCountyFips();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
        return fipsCode;
    }
}

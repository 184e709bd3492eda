/*
 * Jackson target for the NBC response body: unknown JSON fields are skipped, and the setters
 * decide which JSON property fills which field.
 */
package com.comcast.playerplatform.primetime.android.nbc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.ALWAYS)
class NbcResponseData {

    private String streamUrl;
    private String code;
    private String errorDescription;

    public void setStreamUrl(String url) {
        this.streamUrl = url;
    }

    /**
     * A top-level "message" property fills the error description.
     */
    public void setMessage(String description) {
        this.errorDescription = description;
    }

    public void setCode(String errorCode) {
        this.code = errorCode;
    }

    /**
     * A nested "restrictionDetails" object overwrites both code and description, so if the body
     * also has a top-level "code" or "message", whichever setter Jackson calls last wins.
     */
    public void setRestrictionDetails(RestrictionDetails restrictionDetails) {
        this.code = restrictionDetails.code;
        this.errorDescription = restrictionDetails.description;
    }

    String getStreamUrl() {
        return streamUrl;
    }

    String getErrorCode() {
        return code;
    }

    String getErrorDescription() {
        return errorDescription;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    private static class RestrictionDetails {

        String code;
        String description;

        /**
         * Jackson builds this through the annotated constructor from the object's "code" and
         * "description" keys.
         */
        RestrictionDetails(@JsonProperty("code") String code, @JsonProperty("description") String description) {
            this.code = code;
            this.description = description;
        }
    }
}

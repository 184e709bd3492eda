/*
 * Jackson writes this as an object with CONN and IP keys. NON_NULL drops either key when its value
 * is null.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The network the device was on when the event happened, written under "NET".
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class XuaNetworkInfo {
    @JsonProperty("CONN")
    private String connectionType;

    @JsonProperty("IP")
    private String ipAddress;

    public XuaNetworkInfo(String connectionType, String ipAddress) {
        this.connectionType = connectionType;
        this.ipAddress = ipAddress;
    }

    /**
     * The getters are ignored so the JSON holds only the CONN and IP keys from the fields, with no
     * extra camel-case copies.
     */
    @JsonIgnore
    public String getConnectionType() {
        return connectionType;
    }

    @JsonIgnore
    public String getIpAddress() {
        return ipAddress;
    }
}

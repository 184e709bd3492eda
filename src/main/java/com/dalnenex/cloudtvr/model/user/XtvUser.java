/*
 * An immutable user identified only by a key. Jackson reads and writes the key as the userKey JSON
 * property and ignores any other stored properties.
 */
package com.dalnenex.cloudtvr.model.user;

import com.dalnenex.common.user.User;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The app's user, known by the key the current-user record names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class XtvUser implements User {
    private final String userKey;

    @JsonCreator
    public XtvUser(@JsonProperty("userKey") String userKey) {
        this.userKey = userKey;
    }

    @Override
    @JsonProperty("userKey")
    public String getUserKey() {
        return userKey;
    }
}

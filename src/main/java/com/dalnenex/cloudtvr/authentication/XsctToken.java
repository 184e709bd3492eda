/*
 * Holds a session token in final fields that Jackson reads from and writes to JSON under the same
 * property names, so a stored or received token round-trips. Restrictions are copied on
 * construction and are never null. Expiry is checked against a clock value the caller passes in.
 */
package com.dalnenex.cloudtvr.authentication;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The session token: its encoded value, when it expires, and what it says about the user
 * (streaming restrictions, service postal code, entitlements).
 */
public class XsctToken {
    private final String token;
    private final long expiresAtMillis;
    private final Set<String> restrictions;
    private final String servicePostalCode;
    private final Entitlements entitlements;

    @JsonCreator
    public XsctToken(@JsonProperty("token") String token,
                     @JsonProperty("expiresAtMillis") long expiresAtMillis,
                     @JsonProperty("restrictions") Set<String> restrictions,
                     @JsonProperty("servicePostalCode") String servicePostalCode,
                     @JsonProperty("entitlements") Entitlements entitlements) {
        this.token = token;
        this.expiresAtMillis = expiresAtMillis;
        // The unmodifiable copy keeps later changes to the caller's set out and collapses
        // duplicates. A missing set becomes empty, so callers can compare restrictions with equals
        // without a null check; null and empty input then compare equal.
        this.restrictions = restrictions == null ? Collections.<String>emptySet()
                : Collections.unmodifiableSet(new HashSet<>(restrictions));
        this.servicePostalCode = servicePostalCode;
        this.entitlements = entitlements;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("expiresAtMillis")
    public long getExpiresAtMillis() {
        return expiresAtMillis;
    }

    @JsonProperty("restrictions")
    public Set<String> getRestrictions() {
        return restrictions;
    }

    @JsonProperty("servicePostalCode")
    public String getServicePostalCode() {
        return servicePostalCode;
    }

    /**
     * What the user's subscription includes, or null when the token names none.
     */
    @JsonProperty("entitlements")
    public Entitlements getEntitlements() {
        return entitlements;
    }

    public boolean isExpired(long nowMillis) {
        // Expired at the exact instant too: with expiresAtMillis 1000, a now of 1000 counts as
        // expired and 999 does not.
        return nowMillis >= expiresAtMillis;
    }

    @Override
    public String toString() {
        // Leaves out the encoded token value and the entitlements, so logging a token prints only
        // expiry, restrictions and postal code.
        return "XsctToken{expiresAtMillis=" + expiresAtMillis + ", restrictions=" + restrictions
                + ", servicePostalCode=" + servicePostalCode + '}';
    }
}

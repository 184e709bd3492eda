/*
 * Holds a set of entitlement name strings and answers yes/no questions about which service tiers
 * an account has. Each basic check is an exact, case-sensitive lookup of one fixed name such as
 * "cdvr" or "tve-vod". The compound checks build on the basic ones: cloud means any of "clinear",
 * "cvod" or "cdvr", TVE means either TVE name, and the "only" checks rule out the other groups.
 * Jackson reads and writes the object as a bare array of those strings.
 */
package com.dalnenex.cloudtvr.authentication;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.collect.Sets;

import java.util.Set;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class Entitlements {
    private final Set<String> entitlements;

    @JsonCreator
    public Entitlements(Set<String> entitlements) {
        // Copies the incoming set into a new HashSet, so later changes to the caller's set do not
        // change these entitlements.
        this.entitlements = Sets.newHashSet(entitlements);
    }

    public boolean isCDVREntitled() {
        return entitlements.contains("cdvr");
    }

    public boolean isCVODEntitled() {
        return entitlements.contains("cvod");
    }

    /**
     * True only for the clinear-plus-cvod tier. {"cvod","clinear"} gives true, but adding "cdvr",
     * "tve-linear" or "tve-vod" gives false. Names outside those five, such as "est", do not
     * affect the result.
     */
    public boolean isOnlyT6Entitled() { return isCVODEntitled() && isCLinearEntitled() && !isCDVREntitled()
            && !isTveEntitled(); }

    public boolean isCLinearEntitled() { return entitlements.contains("clinear"); }

    public boolean isCloudEntitled() { return isCLinearEntitled() || isCVODEntitled() || isCDVREntitled(); }

    public boolean isTveEntitled() { return isTveLinearEntitled() || isTveVodEntitled(); }

    public boolean isTveVodEntitled() { return entitlements.contains("tve-vod"); }

    /**
     * {"tve-linear"} gives true, but {"tve-linear","cvod"} gives false because "cvod" makes the
     * account cloud-entitled.
     */
    public boolean isOnlyTveEntitled() { return isTveEntitled() && !isCloudEntitled(); }

    public boolean isTveLinearEntitled() { return entitlements.contains("tve-linear"); }

    public boolean isEstEntitled() { return entitlements.contains("est"); }

    /**
     * "transactions" is in neither excluded group, so {"est","transactions"} still counts as only
     * EST.
     */
    public boolean isOnlyEstEntitled() { return isEstEntitled() && !isCloudEntitled() && !isTveEntitled(); }

    public boolean isTransactionEntitled() { return entitlements.contains("transactions"); }

    /**
     * Serialises as the set itself. The reference returned is the internal set held in the field.
     */
    @JsonValue
    public Set<String> getEntitlements() {
        return entitlements;
    }

    public boolean isEmpty() {
        return entitlements.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Entitlements that = (Entitlements) o;

        // Equality and hash depend only on set contents, so two instances built from the same
        // names in any order are equal.
        return entitlements.equals(that.entitlements);
    }

    @Override
    public int hashCode() {
        return entitlements.hashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).append("entitlements", entitlements).toString();
    }
}

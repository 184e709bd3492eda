/*
 * Checks how entitlement names map onto the group queries, both for a JSON array read through
 * Jackson and for sets built directly.
 */
package com.dalnenex.cloudtvr.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Sets;

import org.junit.Test;

public class EntitlementsTest {

    @Test
    public void readsNamesFromJsonAndAnswersTheGroupQueries() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // A plain JSON array of strings is enough to build Entitlements.
        Entitlements entitlements = mapper.readValue("[\"cvod\",\"clinear\",\"est\"]", Entitlements.class);

        assertTrue(entitlements.isCloudEntitled());
        assertTrue(entitlements.isOnlyT6Entitled());
        assertFalse(entitlements.isTveEntitled());
        assertFalse(entitlements.isOnlyEstEntitled());
        // Writing the object out and reading it back must give an equal object, so the JSON form
        // round-trips.
        assertEquals(entitlements, mapper.readValue(mapper.writeValueAsString(entitlements), Entitlements.class));
    }

    @Test
    public void tveOrDvrNamesEndTheT6OnlyCaseAndOtherNamesDoNotCount() {
        // Adding a tve or dvr name to cvod and clinear makes isOnlyT6Entitled false.
        assertFalse(new Entitlements(Sets.newHashSet("cvod", "clinear", "tve-vod")).isOnlyT6Entitled());
        assertFalse(new Entitlements(Sets.newHashSet("cvod", "clinear", "cdvr")).isOnlyT6Entitled());
        // est together with transactions still counts as only est, so transactions is ignored by
        // that query.
        assertTrue(new Entitlements(Sets.newHashSet("est", "transactions")).isOnlyEstEntitled());
        assertTrue(new Entitlements(Sets.newHashSet("tve-linear")).isOnlyTveEntitled());
        // Names are matched case-sensitively: upper-case CDVR does not count.
        assertFalse(new Entitlements(Sets.newHashSet("CDVR")).isCDVREntitled());
    }
}

/*
 * Checks that VarExploderFactory turns an ordinary object into a DefaultVarExploder that exposes
 * the object's bean properties as name-value pairs. It also checks that an object that already is
 * a VarExploder is handed back unchanged.
 */
package com.damnhandy.uri.template.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.damnhandy.uri.template.DefaultVarExploder;
import com.damnhandy.uri.template.VarExploder;

import java.util.Map;

import org.junit.Test;

public class VarExploderFactoryTest {

    /**
     * A plain bean whose public getters, getCallSign and getNumber, give the property names
     * callSign and number that the exploder reports.
     */
    public static class Channel {
        private final String callSign;
        private final int number;

        Channel(String callSign, int number) {
            this.callSign = callSign;
            this.number = number;
        }

        public String getCallSign() {
            return callSign;
        }

        public int getNumber() {
            return number;
        }
    }

    @Test
    public void aPlainValueIsExplodedIntoItsPropertiesAndAnExploderIsKept() throws Exception {
        VarExploder exploder = VarExploderFactory.getExploder(new Channel("CBC", 4), new VarSpec("channel", Modifier.NONE));

        assertTrue(exploder instanceof DefaultVarExploder);
        Map<String, Object> pairs = exploder.getNameValuePairs();
        assertEquals("CBC", pairs.get("callSign"));
        // The int property comes back boxed as an Integer, which equals the autoboxed 4 in the
        // assertion.
        assertEquals(4, pairs.get("number"));
        assertTrue(exploder.getValues().contains("CBC"));

        // Passing the exploder itself as the value returns that same instance rather than wrapping
        // it again.
        assertSame(exploder, VarExploderFactory.getExploder(exploder, new VarSpec("channel", Modifier.NONE)));
    }
}

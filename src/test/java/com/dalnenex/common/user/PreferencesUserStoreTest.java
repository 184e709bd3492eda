/*
 * Checks that PreferencesUserStore writes a user as JSON into SharedPreferences under the given
 * key, and reads it back through the Jackson-backed deserializer for the user class. Before any
 * put, the key reads as null.
 */
package com.dalnenex.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;



import com.dalnenex.common.utils.DefaultJsonDeserializer;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesUserStoreTest {

    /**
     * Both interface getters are marked JsonIgnore, so the only property Jackson writes is the
     * public userName field, which keeps the stored JSON to exactly one pair.
     */
    public static class TestUser implements User {
        public String userName;

        @JsonIgnore
        @Override
        public String getUserKey() {
            return userName;
        }

        @JsonIgnore
        @Override
        public Boolean getThing() {
            return false;
        }
    }

    @Test
    public void storesAUserAsJsonUnderItsKeyAndReadsItBack() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("users", Context.MODE_PRIVATE);
        ObjectMapper mapper = new ObjectMapper();
        PreferencesUserStore<TestUser> store = new PreferencesUserStore<>(preferences,
                new JsonSerializer(mapper), new DefaultJsonDeserializer<TestUser>(mapper), TestUser.class);

        assertNull(store.get("someone"));
        TestUser user = new TestUser();
        user.userName = "someone";
        store.put("someone", user);

        // The raw preference value stored under the key is the serialized JSON itself.
        assertEquals("{\"userName\":\"someone\"}", preferences.getString("someone", null));
        assertEquals("someone", store.get("someone").userName);
    }
}

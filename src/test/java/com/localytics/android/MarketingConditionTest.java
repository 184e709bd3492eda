/*
 * Tests MarketingCondition.isSatisfiedByAttributes for attribute and dimension conditions.
 * Conditions of type "attr" read their value from the map passed in, while "dim" conditions read
 * it from the SDK through the delegate, which is why the last test integrates Localytics and sets
 * custom dimension 3 first. Each assertion pairs an operator with values to pin down how text and
 * numbers are compared.
 */
package com.localytics.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarketingConditionTest {

    private static MarketingCondition condition(String type, String name, String opt, String... values) {
        // The values keep their given order, which gives "btw" its bounds, for example 1 and 3.
        return new MarketingCondition(type, name, opt, Arrays.asList(values));
    }

    @Test
    public void attributeConditionsReadTheBareOrPackagePrefixedKey() {
        LocalyticsDelegate delegate = LocalyticsManager.getInstance();
        Map<String, String> attributes = new HashMap<>();
        attributes.put("plan", "gold");
        attributes.put("com.example.app:tier", "3");

        assertTrue(condition("attr", "plan", "eq", "gold").isSatisfiedByAttributes(attributes, delegate));
        // Equality is case-sensitive: "Gold" does not match "gold".
        assertFalse(condition("attr", "plan", "eq", "Gold").isSatisfiedByAttributes(attributes, delegate));

        MarketingCondition tier = condition("attr", "tier", "btw", "1", "3");
        // Without a package name only the bare key "tier" is looked up, and it is absent, so the
        // condition fails.
        assertFalse(tier.isSatisfiedByAttributes(attributes, delegate));
        tier.setPackageName("com.example.app");
        // With the package set, the key "com.example.app:tier" is found, and 3 lies within 1 to 3,
        // so bounds are inclusive.
        assertTrue(tier.isSatisfiedByAttributes(attributes, delegate));

        // A null attribute map gives false, not an exception.
        assertFalse(condition("attr", "plan", "eq", "gold").isSatisfiedByAttributes(null, delegate));
    }

    @Test
    public void equalityComparesTextOrderedOperatorsCompareNumbersAndNotEqualWithSeveralValuesMeansNoneOf() {
        LocalyticsDelegate delegate = LocalyticsManager.getInstance();
        Map<String, String> attributes = Collections.singletonMap("score", "2.50");

        // "2.50" and "2.5" differ as text, so eq fails, yet as numbers both are 2.5, so gte holds
        // and gt does not.
        assertFalse(condition("attr", "score", "eq", "2.5").isSatisfiedByAttributes(attributes, delegate));
        assertTrue(condition("attr", "score", "gte", "2.5").isSatisfiedByAttributes(attributes, delegate));
        assertFalse(condition("attr", "score", "gt", "2.5").isSatisfiedByAttributes(attributes, delegate));
        // With only the value 1 given, btw is still satisfied by 2.50.
        assertTrue(condition("attr", "score", "btw", "1").isSatisfiedByAttributes(attributes, delegate));
        // neq with several values fails as soon as any one equals the attribute, here the text
        // "2.50".
        assertFalse(condition("attr", "score", "neq", "1", "2.50").isSatisfiedByAttributes(attributes, delegate));
        assertTrue(condition("attr", "score", "neq", "1", "3").isSatisfiedByAttributes(attributes, delegate));
        // in matches when any listed value equals the attribute text.
        assertTrue(condition("attr", "score", "in", "1", "2.50").isSatisfiedByAttributes(attributes, delegate));
        assertFalse(condition("attr", "score", "like", "2.5").isSatisfiedByAttributes(attributes, delegate));
    }

    @Test
    public void dimensionsComeFromTheSdkAndOnlyCustomOnesAreCaseSensitive() {
        Localytics.integrate(RuntimeEnvironment.getApplication());
        Localytics.setCustomDimension(3, "Wifi");
        LocalyticsDelegate delegate = LocalyticsManager.getInstance();

        assertTrue(condition("dim", "custom_3_dimension", "eq", "Wifi").isSatisfiedByAttributes(null, delegate));
        // The lowercase "wifi" does not match the stored "Wifi", with the type given as "1" here.
        assertFalse(condition("1", "custom_3_dimension", "eq", "wifi").isSatisfiedByAttributes(null, delegate));
        // Dimension 4 was never set, so it matches nothing.
        assertFalse(condition("dim", "custom_4_dimension", "eq", "Wifi").isSatisfiedByAttributes(null, delegate));
        assertTrue(condition("dim", "platform", "eq", "android").isSatisfiedByAttributes(null, delegate));
        // An unknown dimension name gives false rather than an error.
        assertFalse(condition("dim", "no_such_dimension", "eq", "x").isSatisfiedByAttributes(null, delegate));
        // Under Robolectric push_enabled reports "0".
        assertTrue(condition("dim", "push_enabled", "eq", "0").isSatisfiedByAttributes(null, delegate));
    }
}

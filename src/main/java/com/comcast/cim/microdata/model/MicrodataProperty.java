/*
 * Wraps a property's values and converts them on demand to the type a caller asks for. The two
 * public constructors mark a property as a single value or a collection, and missing() builds an
 * empty one flagged as missing. Each single-value accessor goes through requireValue, which takes
 * the first value and throws on none, then checks its runtime type; any mismatch throws the
 * IllegalStateException built by conversionFailure. The defaulting overloads check hasValue first,
 * so they return the default only for a missing property or a null first value, and still throw on
 * a wrong type.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One named property of an item. Values are scalars (String, Number, Boolean), nested items, link
 * values or form values. A property that an item lacks is still returned, marked missing, so lookups
 * chain without null checks; reading a value from it fails unless a default is given.
 */
public class MicrodataProperty {

    private final String name;
    private final List<Object> values;
    /**
     * True only for properties built from a list; a single value is also held as a one-element
     * list, so values alone cannot tell the two apart.
     */
    private final boolean collection;
    /**
     * Set only by missing(), whose value list is always empty.
     */
    private final boolean missing;

    private MicrodataProperty(String name, List<Object> values, boolean collection, boolean missing) {
        this.name = name;
        this.values = values;
        this.collection = collection;
        this.missing = missing;
    }

    public MicrodataProperty(String name, Object value) {
        // Collections.singletonList accepts null, so a property can hold one null value; getValue
        // then returns null and hasValue is false.
        this(name, Collections.singletonList(value), false, false);
    }

    public MicrodataProperty(String name, List<?> values) {
        // Copying first means later changes to the caller's list do not show here.
        this(name, Collections.unmodifiableList(new ArrayList<Object>(values)), true, false);
    }

    public static MicrodataProperty missing(String name) {
        return new MicrodataProperty(name, Collections.emptyList(), false, true);
    }

    public String getName() {
        return name;
    }

    public boolean isMissing() {
        return missing;
    }

    public boolean isCollection() {
        return collection;
    }

    public List<Object> getValues() {
        return values;
    }

    /**
     * The first value, or null when there is none.
     */
    public Object getValue() {
        return values.isEmpty() ? null : values.get(0);
    }

    public String asString() {
        Object value = requireValue();
        if (value instanceof MicrodataLinkValue) {
            // A link converts to its href string.
            return ((MicrodataLinkValue) value).getHref();
        }
        // Scalars use their own toString, e.g. Integer 42 gives "42" and Boolean.TRUE gives
        // "true"; items and forms fall through to the failure.
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        throw conversionFailure("a string");
    }

    public boolean asBoolean() {
        Object value = requireValue();
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            // Only the words true and false, in any letter case, are accepted; "yes" or "1" fails.
            if ("true".equalsIgnoreCase(text)) {
                return true;
            }
            if ("false".equalsIgnoreCase(text)) {
                return false;
            }
        }
        throw conversionFailure("a boolean");
    }

    public boolean asBoolean(boolean defaultValue) {
        return hasValue() ? asBoolean() : defaultValue;
    }

    public int asInt() {
        // intValue narrows without failing: a BigDecimal parsed from "3.7" gives 3, and a value
        // beyond int range keeps only its low-order 32 bits.
        return asNumber().intValue();
    }

    public int asInt(int defaultValue) {
        return hasValue() ? asInt() : defaultValue;
    }

    public long asLong() {
        return asNumber().longValue();
    }

    public long asLong(long defaultValue) {
        return hasValue() ? asLong() : defaultValue;
    }

    /**
     * An item in place of a link stands for its own self link.
     */
    public MicrodataLinkValue asLink() {
        Object value = requireValue();
        if (value instanceof MicrodataLinkValue) {
            return (MicrodataLinkValue) value;
        }
        if (value instanceof MicrodataItem) {
            // An item with no "self" link, or whose link has no value, fails like any other type.
            MicrodataLink self = ((MicrodataItem) value).getLink("self");
            if (self != null && self.getValue() != null) {
                return self.getValue();
            }
        }
        throw conversionFailure("a link");
    }

    public MicrodataItem asItem() {
        Object value = requireValue();
        if (value instanceof MicrodataItem) {
            return (MicrodataItem) value;
        }
        throw conversionFailure("an item");
    }

    public List<MicrodataItem> asItems() {
        // Unlike the single-value accessors, every value is checked, and an empty property that is
        // not missing gives an empty list rather than failing.
        if (missing) {
            throw conversionFailure("items");
        }
        // A fresh mutable list on each call, so callers may change it without touching values.
        List<MicrodataItem> items = new ArrayList<MicrodataItem>(values.size());
        for (Object value : values) {
            if (!(value instanceof MicrodataItem)) {
                throw conversionFailure("items");
            }
            items.add((MicrodataItem) value);
        }
        return items;
    }

    public MicrodataFormValue asForm() {
        Object value = requireValue();
        if (value instanceof MicrodataFormValue) {
            return (MicrodataFormValue) value;
        }
        throw conversionFailure("a form");
    }

    public List<Object> asList() {
        if (missing) {
            throw conversionFailure("a list");
        }
        // Returns the stored list itself, which every constructor makes unmodifiable.
        return values;
    }

    public List<Object> asList(List<Object> defaultValue) {
        // A missing property gives the default even if that is null; a present one gives values
        // even when empty.
        return missing ? defaultValue : values;
    }

    private boolean hasValue() {
        return !missing && getValue() != null;
    }

    private Object requireValue() {
        Object value = getValue();
        if (value == null) {
            throw new IllegalStateException("Property '" + name + "' has no value");
        }
        return value;
    }

    private Number asNumber() {
        Object value = requireValue();
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                // BigDecimal accepts forms such as "12", "-0.5" and "1E3", but not surrounding
                // whitespace.
                return new BigDecimal((String) value);
            } catch (NumberFormatException e) {
                throw conversionFailure("a number");
            }
        }
        throw conversionFailure("a number");
    }

    private IllegalStateException conversionFailure(String wanted) {
        return new IllegalStateException("Property '" + name + "' is not " + wanted + ": " + values);
    }

    @Override
    public String toString() {
        SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
        builder.append("name", name);
        // Missing properties print as the word missing, telling them apart from present but empty
        // ones.
        builder.append("values", missing ? "missing" : values);
        return builder.toString();
    }
}

/*
 * Describes one selectable choice of a form field: the value sent, the label shown, an order
 * number and optional custom attributes. The constructors chain down to the three-argument one.
 * The two-argument form sets order to 0, and custom attributes stay null unless the four-argument
 * constructor supplies them.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.Map;

/**
 * Represents an option for a field in a form.
 *
 */
public class FieldOption implements CustomAttributesAware {

    private final String value;
    private final String label;
    private final int order;
    private Map<String, Object> customAttributes;

    public FieldOption(String value, String label, int order) {
        this.value = value;
        this.label = label;
        this.order = order;
    }

    public FieldOption(String value, String label) {
        this(value, label, 0);
    }

    public FieldOption(String value, String label, int order, Map<String, Object> customAttributes) {
        this(value, label, order);
        this.customAttributes = customAttributes;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public Map<String, Object> getCustomAttributes() {
        return customAttributes;
    }

    /**
     * The text form lists value, label and order only; custom attributes are left out.
     */
    @Override
    public String toString() {
        SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
        builder.append("value", this.value);
        builder.append("label", this.label);
        builder.append("order", this.order);
        return builder.toString();
    }
}

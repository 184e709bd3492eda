package com.comcast.cim.halrepository;

import java.util.ArrayList;
import java.util.List;

public class SimpleHalFormField implements HalFormField {

    private String name = "";
    private String label;
    private String defaultValue = "";
    private FormFieldType fieldType;
    private String minimum;
    private String maximum;
    private String deprecationUrl;
    private int order;
    private final List<HalFormFieldOption> options = new ArrayList<HalFormFieldOption>();

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Null is kept as "".
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue == null ? "" : defaultValue;
    }

    @Override
    public FormFieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(FormFieldType fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public String getMinimum() {
        return minimum;
    }

    public void setMinimum(String minimum) {
        this.minimum = minimum;
    }

    @Override
    public String getMaximum() {
        return maximum;
    }

    public void setMaximum(String maximum) {
        this.maximum = maximum;
    }

    @Override
    public String getDeprecationUrl() {
        return deprecationUrl;
    }

    public void setDeprecationUrl(String deprecationUrl) {
        this.deprecationUrl = deprecationUrl;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * The live list: callers add options to it.
     */
    @Override
    public List<HalFormFieldOption> getOptions() {
        return options;
    }
}

package com.comcast.cim.halrepository;

public class SimpleHalFormFieldOption implements HalFormFieldOption {

    private String value = "";
    private String label = "";
    private int order;

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}

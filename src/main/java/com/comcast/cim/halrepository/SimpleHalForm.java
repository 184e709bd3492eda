package com.comcast.cim.halrepository;

import java.util.ArrayList;
import java.util.List;

public class SimpleHalForm implements HalForm {

    private String title = "";
    private String baseUrl = "";
    private final List<HalFormField> fields = new ArrayList<HalFormField>();
    private String method = "";
    private String action = "";
    private boolean templated;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * The live list: callers add fields to it.
     */
    @Override
    public List<HalFormField> getFields() {
        return fields;
    }

    @Override
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    @Override
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public boolean getTemplated() {
        return templated;
    }

    public boolean isTemplated() {
        return templated;
    }

    public void setTemplated(boolean templated) {
        this.templated = templated;
    }
}

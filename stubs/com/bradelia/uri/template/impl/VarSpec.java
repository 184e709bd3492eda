// URI-template variable specification: the missing side of com.bradelia.uri.template, standing
// beside the served handy-uri-templates library (com.damnhandy:handy-uri-templates).
package com.bradelia.uri.template.impl;

public final class VarSpec {
    private final String variableName;

    public VarSpec(String variableName) {
        this.variableName = variableName;
    }

    public String getVariableName() {
        return variableName;
    }
}

package com.comcast.cim.microdata.model;

public enum FormFieldType {
    TEXT,
    HIDDEN,
    SELECT,
    BOOLEAN,
    NUMBER;

    /**
     * Returns null for null or an unknown name, matching names case-insensitively.
     */
    public static FormFieldType fromString(String name) {
        if (name == null) {
            return null;
        }
        for (FormFieldType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}

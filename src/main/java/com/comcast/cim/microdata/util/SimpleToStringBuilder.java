/*
 * Builds a one-line text form of an object, like User{id: 5, ok: true}. The constructor writes the
 * class's simple name and an opening brace, each append adds a name: value pair after a comma, and
 * toString closes the brace.
 */
package com.comcast.cim.microdata.util;

public class SimpleToStringBuilder {
    /**
     * Keeps the comma off the first property; addProperty clears it after the first pair is
     * written.
     */
    private boolean firstProperty = true;
    private StringBuilder builder = new StringBuilder();

    public SimpleToStringBuilder(Object that) {
        this.builder.append(that.getClass().getSimpleName());
        this.builder.append("{");
    }

    public SimpleToStringBuilder append(String propertyName, Object propertyValue) {
        return addProperty(propertyName, String.valueOf(propertyValue));
    }

    public SimpleToStringBuilder append(String propertyName, int propertyValue) {
        return addProperty(propertyName, String.valueOf(propertyValue));
    }

    public SimpleToStringBuilder append(String propertyName, boolean propertyValue) {
        return addProperty(propertyName, String.valueOf(propertyValue));
    }

    private SimpleToStringBuilder addProperty(String propertyName, String propertyValueString) {
        if(!firstProperty) {
            builder.append(", ");
        }
        else {
            firstProperty = false;
        }
        builder.append(propertyName);
        builder.append(": ");
        builder.append(propertyValueString);
        return this;
    }

    @Override
    public String toString() {
        // This appends to the shared buffer, so call toString once, after the last append.
        builder.append("}");
        return builder.toString();
    }
}

/*
 * A Provider that returns the same string, fixed at construction, on every get.
 */
package com.comcast.cim.provider;

public class StringProvider implements Provider<String> {

    private final String string;

    public StringProvider(String string) {
        this.string = string;
    }

    @Override
    public String get() {
        return string;
    }
}

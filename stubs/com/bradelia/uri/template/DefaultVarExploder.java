// Default URI-template variable exploder: the missing side of com.bradelia.uri.template. It hands on
// to the served handy-uri-templates library (com.damnhandy:handy-uri-templates), which reads a
// bean's properties (or fields) into the name/value pairs that an exploded variable expands to.
package com.bradelia.uri.template;

import java.util.Collection;
import java.util.Map;

public class DefaultVarExploder implements VarExploder {
    private final com.damnhandy.uri.template.DefaultVarExploder delegate;

    public DefaultVarExploder(Object source) throws VarExploderException {
        try {
            delegate = new com.damnhandy.uri.template.DefaultVarExploder(source);
        } catch (RuntimeException e) {
            throw new VarExploderException(e);
        }
    }

    @Override
    public Map<String, Object> getNameValuePairs() throws VarExploderException {
        try {
            return delegate.getNameValuePairs();
        } catch (RuntimeException e) {
            throw new VarExploderException(e);
        }
    }

    @Override
    public Collection<Object> getValues() throws VarExploderException {
        try {
            return delegate.getValues();
        } catch (RuntimeException e) {
            throw new VarExploderException(e);
        }
    }
}

// URI-template variable exploder: the missing side of com.bradelia.uri.template, handing on to the
// served handy-uri-templates library (com.damnhandy:handy-uri-templates).
package com.bradelia.uri.template;

import java.util.Collection;
import java.util.Map;

public interface VarExploder {
    Map<String, Object> getNameValuePairs() throws VarExploderException;

    Collection<Object> getValues() throws VarExploderException;
}

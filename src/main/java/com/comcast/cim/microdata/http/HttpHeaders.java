/*
 * Holds HTTP headers as a map from each name to the list of its values, so one name can carry
 * several values in the order they were added. Values go in only through addHeaderValue, which
 * creates the list on first use. getHeaderValues reads the values back, and toString walks every
 * name and then every value stored under it.
 */
package com.comcast.cim.microdata.http;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HttpHeaders {
    
    /**
     * Keys are matched with String equality, so names that differ only in case are separate
     * headers.
     */
    private Map<String, List<String>> headers = new HashMap<String, List<String>>();
    
    public Set<String> getHeaderNames() {
        return headers.keySet();
    }
    
    /**
     * An absent name gives an immutable empty list rather than null. A present name gives the
     * stored list itself, so changes made to that list alter these headers.
     */
    public List<String> getHeaderValues(String headerName) {
        if (this.containsHeader(headerName)) {
            return headers.get(headerName);
        } else {
            return Collections.emptyList();
        }
    }
    
    /**
     * Adds one value under the name; a name added again keeps its earlier values too.
     */
    public void addHeaderValue(String headerName, String headerValue) {
        if (!this.containsHeader(headerName)) {
            headers.put(headerName, new ArrayList<String>());
        }
        headers.get(headerName).add(headerValue);
    }
    
    public boolean containsHeader(String headerName) {
        return headers.containsKey(headerName);
    }
    
    @Override
    public String toString() {
        SimpleToStringBuilder builder = new SimpleToStringBuilder(this);

        for (String headerName : getHeaderNames()) {
            for (String headerValue : getHeaderValues(headerName)) {
                builder.append(headerName, headerValue);
            }
        }
        
        return builder.toString();
    }
    
}

/*
 * Data holder for a search analytics value whose query string is written to JSON under the key
 * "QUERY".
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class XuaSearchValue extends AbstractXuaValue {
    @JsonProperty("QUERY")
    private String query;

    public XuaSearchValue() {
    }

    public XuaSearchValue(String query) {
        this.query = query;
    }

    /**
     * Ignoring the getter leaves the field annotation as the only mapping, so the query is written
     * once, as "QUERY".
     */
    @JsonIgnore
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}

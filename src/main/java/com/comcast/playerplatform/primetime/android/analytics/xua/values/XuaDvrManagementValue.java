/*
 * Value payload holding a count and a type as strings, serialized by Jackson under "COUNT" and
 * "TYPE" with null fields omitted. The empty constructor allows building an instance and filling
 * it later; the two-argument one sets both fields at once.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class XuaDvrManagementValue extends AbstractXuaValue {
    @JsonProperty("COUNT")
    private String count;

    @JsonProperty("TYPE")
    private String type;

    public XuaDvrManagementValue(){
    }

    /**
     * Both values are stored as given with no checks, so "3" and "three" are both written
     * unchanged, and a null argument drops that key.
     */
    public XuaDvrManagementValue(String count, String type){
        this.count = count;
        this.type = type;
    }

    @JsonIgnore
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    @JsonIgnore
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

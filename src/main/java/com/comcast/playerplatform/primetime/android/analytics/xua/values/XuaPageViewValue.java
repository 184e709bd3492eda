/*
 * Value payload for a page view holding a page id and a title, written by Jackson under "PAGE_ID"
 * and "TITLE" with null fields left out. It can be created empty and filled through the setters,
 * or filled in one step through the two-argument constructor.
 */
package com.comcast.playerplatform.primetime.android.analytics.xua.values;

import com.comcast.playerplatform.primetime.android.analytics.xua.AbstractXuaValue;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class XuaPageViewValue extends AbstractXuaValue {
    @JsonProperty("PAGE_ID")
    private String pageId;

    @JsonProperty("TITLE")
    private String title;

    public XuaPageViewValue(){
    }

    /**
     * Either argument may be null, in which case that key is simply absent from the JSON.
     */
    public XuaPageViewValue(String pageId,String title){
        this.pageId = pageId;
        this.title = title;
    }

    @JsonIgnore
    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    @JsonIgnore
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

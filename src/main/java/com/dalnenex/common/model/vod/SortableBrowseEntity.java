/*
 * Gives a numeric sort key for a named field, optionally with a fallback value.
 */
package com.dalnenex.common.model.vod;

public interface SortableBrowseEntity {    
    public double getSortIndex(String sortField);
    public double getSortIndex(String sortField, double defaultSort);
}

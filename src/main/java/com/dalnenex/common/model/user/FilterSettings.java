/*
 * Keeps an on/off flag for every Filters constant and tells registered listeners when flags
 * change. The no-argument constructor, clear and setFilters make sure the map has an entry for
 * each constant, which matters because the query methods unbox each lookup. setOn and
 * updateFilterValues write to the map first and then call each listener's onFiltersChanged with
 * this object. Jackson auto-detection is switched off, so only the map under "filters" is
 * serialized.
 */
package com.dalnenex.common.model.user;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Bean that represents the current Filter UI state.
 */
@JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE, getterVisibility=JsonAutoDetect.Visibility.NONE, setterVisibility=JsonAutoDetect.Visibility.NONE, isGetterVisibility=JsonAutoDetect.Visibility.NONE)
public class FilterSettings {
    
    private Map<Filters, Boolean> filters = Maps.newHashMap();
    @JsonIgnore
    private List<FilterListener> filterListeners = new ArrayList<>();

    /**
     * Default constructor, used when deserializing; starts with every filter off.
     */
    public FilterSettings() {
        initFilters();
    }

    /**
     * Copies the flags of another instance through an immutable snapshot; the new object starts
     * with none of the other's listeners.
     */
    public FilterSettings(FilterSettings in) {
        filters.putAll(in.getFiltersImmutableMap());
    }
    
    private void initFilters() {
        for (Filters filter : Filters.values()) {
            this.filters.put(filter, false);
        }
    }

    public void clear() {
        initFilters();
    }

    public boolean hasFiltersOn(List<Filters> filterList) {
        for (Filters filter : filterList) {
            if (filters.get(filter)){
                return true;
            }
        }
        return false;
    }

    public int getFiltersOnCount(List<Filters> filterList) {
        int count = 0;
        for (Filters filter : filterList) {
            if (filters.get(filter)){
                count++;
            }
        }
        return count;
    }

    /**
     * Joins with commas the uri of each listed filter that is on, leaving out any filter whose uri
     * equals the FREE_TO_ME uri. With HD and FREE_TO_ME on and a list of [HD, CC, FREE_TO_ME], the
     * result is "hd"; with nothing on, it is an empty string.
     */
    public String toUriStringForParams(List<Filters> filterList) {
        List<String> enabledFilters = Lists.newArrayList();
        for (Filters filter : filterList) {
            if (filters.get(filter) && 
                    !filter.getUri().equals(Filters.FREE_TO_ME.getUri()) /*do not send ftme filter to server*/) {
                enabledFilters.add(filter.getUri());
            }
        }
        return StringUtils.join(enabledFilters, ",");
    }
    
    /**
     * Returns true for a null snapshot; otherwise it compares the stored value for each constant
     * with this object's value and stops at the first difference.
     */
    public boolean hasChanged(ImmutableMap<Filters, Boolean> existingFilters) {
        if (existingFilters == null) {
            return true;
        }
        for (Filters f : Filters.values()) {
            if (existingFilters.get(f) != (filters.get(f))) {
                return true;
            }
        }
        return false;
    }
    
    public void addListener(FilterListener listener) {
        filterListeners.add(listener);
    }

    public void removeListener(FilterListener listener) {
        filterListeners.remove(listener);
    }

    @JsonIgnore
    public ImmutableMap<Filters, Boolean> getFiltersImmutableMap() {
        return ImmutableMap.copyOf(filters);
    }

    @JsonProperty("filters")
    public Map<Filters, Boolean> getFilters() {
        return filters;
    }

    /**
     * Fills in false for any constant missing from the given map, changing that map, and then
     * keeps it as the backing map; no listener is called.
     */
    @JsonProperty("filters")
    public void setFilters(Map<Filters, Boolean> filters) {
        //Be resilient if any of the filters do not exist in the saved filter map
        Filters[] allFilters = Filters.values();
        for (Filters filter : allFilters) {
            if (!filters.containsKey(filter)) {
                filters.put(filter, false);
            }
        }
        this.filters = filters;
    }

    public boolean isOn(Filters filter) {
        return filters.get(filter);
    }

    public void setOn(Filters filter, boolean value) {
        filters.put(filter, value);
        FilterListener listener;

        for (Iterator<FilterListener> iterator = filterListeners.iterator(); iterator.hasNext(); ) {
            listener = iterator.next();
            listener.onFiltersChanged(this);
        }
    }

    /**
     * Unlike setFilters, this does not add missing constants, so a constant absent from the given
     * map makes isOn and the counting methods throw a NullPointerException when they unbox its
     * lookup.
     */
    public void updateFilterValues(Map<Filters, Boolean> filters){
        this.filters.clear();
        this.filters.putAll(filters);

        for (FilterListener filterListener : filterListeners) {
            filterListener.onFiltersChanged(this);
        }
    }

    public interface FilterListener {
        public void onFiltersChanged(FilterSettings currentSettings);
    }
}

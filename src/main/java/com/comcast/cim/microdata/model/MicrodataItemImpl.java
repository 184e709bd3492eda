/*
 * Mutable item that MicrodataModelFactory fills through setType, addProperty, addLink and addForm,
 * keeping each kind in an insertion-ordered map keyed by name, relation or form id. get checks
 * properties first, then links, then forms, and otherwise splits the key at slashes to search
 * nested items. The getters return read-only views, and getTransitions merges links and forms into
 * a fresh map.
 */
package com.comcast.cim.microdata.model;

import com.comcast.cim.microdata.util.SimpleToStringBuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An item built from one JSON object: its plain fields and embedded items as properties, plus its
 * links and forms. get() also answers for a link or form relation and walks slash paths such as
 * "contentRating/detailed" through nested items.
 */
public class MicrodataItemImpl implements MicrodataItem {

    private final String id;
    private String type;
    /**
     * Adding a second entry with the same key replaces the first but keeps its original position,
     * as LinkedHashMap does.
     */
    private final Map<String, MicrodataProperty> properties = new LinkedHashMap<String, MicrodataProperty>();
    private final Map<String, MicrodataLink> links = new LinkedHashMap<String, MicrodataLink>();
    private final Map<String, MicrodataForm> forms = new LinkedHashMap<String, MicrodataForm>();

    public MicrodataItemImpl(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void addProperty(MicrodataProperty property) {
        properties.put(property.getName(), property);
    }

    public void addLink(MicrodataLink link) {
        links.put(link.getRelation(), link);
    }

    public void addForm(MicrodataForm form) {
        forms.put(form.getId(), form);
    }

    @Override
    public Map<String, MicrodataProperty> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    @Override
    public Map<String, MicrodataLink> getLinks() {
        return Collections.unmodifiableMap(links);
    }

    @Override
    public MicrodataLink getLink(String relation) {
        return links.get(relation);
    }

    @Override
    public Map<String, MicrodataForm> getForms() {
        return Collections.unmodifiableMap(forms);
    }

    @Override
    public Map<String, MicrodataTransition> getTransitions() {
        // Forms are put after links, so a form whose id equals a link relation replaces that link
        // in this map.
        Map<String, MicrodataTransition> transitions = new LinkedHashMap<String, MicrodataTransition>(links);
        transitions.putAll(forms);
        return Collections.unmodifiableMap(transitions);
    }

    @Override
    public boolean isCanonical() {
        // Always false here. The factory calls setCanonical on the root resource instead.
        return false;
    }

    /**
     * Never null: an absent property comes back marked missing.
     */
    @Override
    public MicrodataProperty get(String key) {
        // A direct match wins, so a key that itself contains a slash, such as "a/b", is matched as
        // a name before any path split.
        MicrodataProperty direct = getDirect(key);
        if (direct != null) {
            return direct;
        }
        // Each split point is tried, so "a/b/c" finds "a" then "b/c" as well as "a/b" then "c".
        for (int slash = key.indexOf('/'); slash > 0; slash = key.indexOf('/', slash + 1)) {
            MicrodataProperty head = getDirect(key.substring(0, slash));
            // A head whose value is not an item, such as text, is skipped and the next split point
            // is tried.
            if (head != null && head.getValue() instanceof MicrodataItem) {
                MicrodataProperty rest = ((MicrodataItem) head.getValue()).get(key.substring(slash + 1));
                if (!rest.isMissing()) {
                    return rest;
                }
            }
        }
        return MicrodataProperty.missing(key);
    }

    /**
     * With requireString, a property whose value is not text counts as missing.
     */
    @Override
    public MicrodataProperty get(String key, boolean requireString) {
        MicrodataProperty property = get(key);
        // Numbers, booleans and items all fail the String check, so a count of 42 comes back
        // missing.
        if (requireString && !property.isMissing() && !(property.getValue() instanceof String)) {
            return MicrodataProperty.missing(key);
        }
        return property;
    }

    private MicrodataProperty getDirect(String key) {
        MicrodataProperty property = properties.get(key);
        if (property != null) {
            return property;
        }
        MicrodataLink link = links.get(key);
        if (link != null) {
            // Links and forms read like properties: a collection gives its whole value list, and a
            // single link or form gives its first value.
            return transitionProperty(key, link.isCollection(), link.getValues());
        }
        MicrodataForm form = forms.get(key);
        if (form != null) {
            return transitionProperty(key, form.isCollection(), form.getValues());
        }
        return null;
    }

    private static MicrodataProperty transitionProperty(String key, boolean collection, List<?> values) {
        if (collection) {
            return new MicrodataProperty(key, values);
        }
        // This relies on a non-collection link or form having a value list with at least one
        // element.
        return new MicrodataProperty(key, values.get(0));
    }

    @Override
    public String toString() {
        SimpleToStringBuilder builder = new SimpleToStringBuilder(this);
        builder.append("id", id);
        builder.append("type", type);
        // Only the key names are printed, so nested items are not expanded.
        builder.append("properties", properties.keySet());
        builder.append("links", links.keySet());
        builder.append("forms", forms.keySet());
        return builder.toString();
    }
}

/*
 * Converts a parsed HAL JSON tree into the microdata model in one recursive pass. createResource
 * checks the root and fills a canonical resource. fill walks each field of an object and
 * dispatches reserved keys to addLinks, addEmbedded and addForms, while toProperty and toValue
 * recurse through createItem for nested objects. Every item with a self link is registered in the
 * shared context under its resolved URL, and every link and form value is given that same context.
 * Malformed structure raises MicrodataConversionException, which aborts the whole document.
 */
package com.comcast.cim.microdata.deserialization;

import com.comcast.cim.microdata.exception.MicrodataConversionException;
import com.comcast.cim.microdata.http.HttpMethod;
import com.comcast.cim.microdata.model.FieldOption;
import com.comcast.cim.microdata.model.FormFieldType;
import com.comcast.cim.microdata.model.MicrodataContext;
import com.comcast.cim.microdata.model.MicrodataFormField;
import com.comcast.cim.microdata.model.MicrodataFormImpl;
import com.comcast.cim.microdata.model.MicrodataFormValue;
import com.comcast.cim.microdata.model.MicrodataFormValueImpl;
import com.comcast.cim.microdata.model.MicrodataItemImpl;
import com.comcast.cim.microdata.model.MicrodataLinkImpl;
import com.comcast.cim.microdata.model.MicrodataLinkValue;
import com.comcast.cim.microdata.model.MicrodataLinkValueImpl;
import com.comcast.cim.microdata.model.MicrodataProperty;
import com.comcast.cim.microdata.model.MicrodataResource;
import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds microdata items from a HAL JSON tree. "_links" become links (a JSON array gives a link
 * collection), "_embedded" and nested objects become item properties, "_forms" become forms,
 * "_type" is the item type and every other field is a property.
 */
public class MicrodataModelFactory {

    /**
     * These reserved keys are matched exactly and with case, so any other name, such as "_Links",
     * becomes an ordinary property.
     */
    private static final String LINKS = "_links";
    private static final String EMBEDDED = "_embedded";
    private static final String FORMS = "_forms";
    private static final String TYPE = "_type";

    /**
     * The top-level object becomes a canonical resource named by its self link, or by the base URL
     * when it has none.
     */
    public MicrodataResource createResource(JsonNode root, MicrodataContext context) throws MicrodataConversionException {
        // A null tree or any non-object node, such as a top-level array, is rejected.
        if (root == null || !root.isObject()) {
            throw new MicrodataConversionException("HAL document is not a JSON object");
        }
        String selfUrl = selfUrl(root, context);
        // Without a self link the base URL names the resource. If both are absent, the id is null
        // and fill does not register the resource in the context.
        MicrodataResource resource = new MicrodataResource(selfUrl != null ? selfUrl : context.getBaseUrl());
        resource.setCanonical(true);
        fill(resource, root, context);
        return resource;
    }

    private MicrodataItemImpl createItem(JsonNode node, MicrodataContext context) throws MicrodataConversionException {
        // Unlike the root, a nested item keeps a null id when it has no self link, and it is then
        // not registered in the context.
        MicrodataItemImpl item = new MicrodataItemImpl(selfUrl(node, context));
        fill(item, node, context);
        return item;
    }

    private void fill(MicrodataItemImpl item, JsonNode node, MicrodataContext context) throws MicrodataConversionException {
        // A plain field and an "_embedded" relation with the same name both land in the properties
        // map, so whichever comes later in the object replaces the other.
        Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            String name = field.getKey();
            JsonNode value = field.getValue();
            if (LINKS.equals(name)) {
                addLinks(item, value, context);
            } else if (EMBEDDED.equals(name)) {
                addEmbedded(item, value, context);
            } else if (FORMS.equals(name)) {
                addForms(item, value, context);
            } else if (TYPE.equals(name)) {
                item.setType(value.asText());
            } else if (!value.isNull()) {
                item.addProperty(toProperty(name, value, context));
            }
        }
        // Registration happens after the item's fields are filled, so nested items with self links
        // are registered before their parent.
        if (item.getId() != null) {
            context.addLocalItem(item.getId(), item);
        }
    }

    private void addLinks(MicrodataItemImpl item, JsonNode links, MicrodataContext context) throws MicrodataConversionException {
        // A non-object "_links" value aborts conversion. Each relation name maps to one link:
        // "self": {"href": "/a"} gives a single link, and "items" holding an array of two link
        // objects gives a collection of two.
        Iterator<Map.Entry<String, JsonNode>> relations = requireObject(LINKS, links).fields();
        while (relations.hasNext()) {
            Map.Entry<String, JsonNode> relation = relations.next();
            JsonNode value = relation.getValue();
            if (value.isArray()) {
                List<MicrodataLinkValue> values = new ArrayList<MicrodataLinkValue>();
                for (JsonNode element : value) {
                    values.add(toLinkValue(relation.getKey(), element, context));
                }
                item.addLink(new MicrodataLinkImpl(relation.getKey(), values));
            } else {
                item.addLink(new MicrodataLinkImpl(relation.getKey(), toLinkValue(relation.getKey(), value, context)));
            }
        }
    }

    private MicrodataLinkValue toLinkValue(String relation, JsonNode link, MicrodataContext context) throws MicrodataConversionException {
        // Each link must be an object with a non-null href. A missing templated defaults to false,
        // and a missing name or title to null.
        if (!link.isObject() || !link.hasNonNull("href")) {
            throw new MicrodataConversionException("Link '" + relation + "' has no href");
        }
        MicrodataLinkValueImpl value = new MicrodataLinkValueImpl.Builder()
                .href(link.get("href").asText())
                .templated(link.path("templated").asBoolean(false))
                .name(textOrNull(link, "name"))
                .title(textOrNull(link, "title"))
                .build();
        value.setContext(context);
        return value;
    }

    private void addEmbedded(MicrodataItemImpl item, JsonNode embedded, MicrodataContext context) throws MicrodataConversionException {
        Iterator<Map.Entry<String, JsonNode>> relations = requireObject(EMBEDDED, embedded).fields();
        while (relations.hasNext()) {
            Map.Entry<String, JsonNode> relation = relations.next();
            // Null embedded relations are skipped. An object becomes a single item property and an
            // array a multi-valued property, both built through toProperty.
            if (!relation.getValue().isNull()) {
                item.addProperty(toProperty(relation.getKey(), relation.getValue(), context));
            }
        }
    }

    private void addForms(MicrodataItemImpl item, JsonNode forms, MicrodataContext context) throws MicrodataConversionException {
        Iterator<Map.Entry<String, JsonNode>> relations = requireObject(FORMS, forms).fields();
        while (relations.hasNext()) {
            Map.Entry<String, JsonNode> relation = relations.next();
            JsonNode value = relation.getValue();
            // Forms follow the same shape rules as links: an array gives a form collection, and
            // anything else must be a single form object with an action.
            if (value.isArray()) {
                List<MicrodataFormValue> values = new ArrayList<MicrodataFormValue>();
                for (JsonNode element : value) {
                    values.add(toFormValue(relation.getKey(), element, context));
                }
                item.addForm(new MicrodataFormImpl(relation.getKey(), values));
            } else {
                item.addForm(new MicrodataFormImpl(relation.getKey(), toFormValue(relation.getKey(), value, context)));
            }
        }
    }

    /**
     * Title and field values default to "", the method to GET.
     */
    private MicrodataFormValue toFormValue(String relation, JsonNode form, MicrodataContext context) throws MicrodataConversionException {
        if (!form.isObject() || !form.hasNonNull("action")) {
            throw new MicrodataConversionException("Form '" + relation + "' has no action");
        }
        HttpMethod method;
        try {
            // Case is ignored, so "post" becomes POST. A value outside the four enum constants,
            // such as PATCH, is rejected.
            method = HttpMethod.valueOf(form.path("method").asText("GET").toUpperCase());
        } catch (IllegalArgumentException e) {
            throw new MicrodataConversionException("Form '" + relation + "' has an unknown method", e);
        }
        List<MicrodataFormField> fields = new ArrayList<MicrodataFormField>();
        int order = 0;
        // A missing "fields" yields no fields, because path returns a missing node that iterates
        // as empty. Each field's position is its fallback order, so the third field gets order 2
        // unless it sets its own.
        for (JsonNode field : form.path("fields")) {
            fields.add(toFormField(relation, field, order++));
        }
        MicrodataFormValueImpl value = new MicrodataFormValueImpl.Builder()
                .title(form.path("title").asText(""))
                .action(form.get("action").asText())
                .templated(form.path("templated").asBoolean(false))
                .method(method)
                .deprecationUrl(textOrNull(form, "deprecation"))
                .fields(fields)
                .build();
        value.setContext(context);
        return value;
    }

    private MicrodataFormField toFormField(String relation, JsonNode field, int order) throws MicrodataConversionException {
        // Only the name is required. Label, type, min, max and deprecation may be absent and then
        // come out null.
        if (!field.hasNonNull("name")) {
            throw new MicrodataConversionException("A field of form '" + relation + "' has no name");
        }
        List<FieldOption> options = null;
        // Without "options" the list stays null, which is distinct from an empty "options" array
        // giving an empty list. An option's label falls back to its value, so {"value":"hd"} is
        // labelled "hd".
        if (field.has("options")) {
            options = new ArrayList<FieldOption>();
            int optionOrder = 0;
            for (JsonNode option : field.get("options")) {
                String value = option.path("value").asText();
                options.add(new FieldOption(value, option.path("label").asText(value), optionOrder++));
            }
        }
        return new MicrodataFormField.Builder(field.get("name").asText())
                .label(textOrNull(field, "label"))
                .type(FormFieldType.fromString(textOrNull(field, "type")))
                .defaultValue(field.path("value").asText(""))
                .options(options)
                .order(field.path("order").asInt(order))
                .minimum(textOrNull(field, "min"))
                .maximum(textOrNull(field, "max"))
                .deprecationUrl(textOrNull(field, "deprecation"))
                .build();
    }

    private MicrodataProperty toProperty(String name, JsonNode value, MicrodataContext context) throws MicrodataConversionException {
        // Null elements are dropped, so [1, null, 2] becomes two values, and an empty array gives
        // an empty multi-valued property.
        if (value.isArray()) {
            List<Object> values = new ArrayList<Object>();
            for (JsonNode element : value) {
                if (!element.isNull()) {
                    values.add(toValue(element, context));
                }
            }
            return new MicrodataProperty(name, values);
        }
        return new MicrodataProperty(name, toValue(value, context));
    }

    private Object toValue(JsonNode value, MicrodataContext context) throws MicrodataConversionException {
        // Objects recurse into createItem, so nested JSON becomes nested items. Booleans and
        // numbers keep their Java types, and other scalars become text.
        if (value.isObject()) {
            return createItem(value, context);
        }
        if (value.isArray()) {
            // An array directly inside an array, such as [[1,2]], aborts conversion because a
            // property holds only one level of values.
            throw new MicrodataConversionException("Nested arrays are not supported");
        }
        if (value.isBoolean()) {
            return value.booleanValue();
        }
        if (value.isNumber()) {
            return value.numberValue();
        }
        return value.asText();
    }

    private static JsonNode requireObject(String name, JsonNode node) throws MicrodataConversionException {
        if (!node.isObject()) {
            throw new MicrodataConversionException("'" + name + "' is not a JSON object");
        }
        return node;
    }

    private static String textOrNull(JsonNode node, String field) {
        JsonNode value = node.get(field);
        // A missing field and an explicit JSON null both give null. Other nodes give their text,
        // so 5 gives "5".
        return value == null || value.isNull() ? null : value.asText();
    }

    /**
     * The self href made absolute against the base URL, or null when there is no self link.
     */
    private static String selfUrl(JsonNode node, MicrodataContext context) {
        // path never returns null, so a missing _links or self simply fails the textual check. A
        // non-string href counts as absent.
        JsonNode href = node.path(LINKS).path("self").path("href");
        if (!href.isTextual()) {
            return null;
        }
        String baseUrl = context.getBaseUrl();
        if (baseUrl == null) {
            return href.asText();
        }
        try {
            // Resolution makes a relative href absolute, so base /shows/1 with href 2 gives
            // /shows/2. A base or href that URI can't parse leaves the href as written.
            return URI.create(baseUrl).resolve(href.asText()).toString();
        } catch (IllegalArgumentException e) {
            return href.asText();
        }
    }
}

/*
 * Exercises the HAL layer on small JSON documents parsed against a fixed base URL. It covers how
 * links resolve, how slash paths reach properties, how items are stored and merged by self link,
 * how stores fall back to delegates, and which inputs fail. Single quotes in the test strings
 * become double quotes before parsing, so JSON can be written inline.
 */
package com.comcast.cim.hal.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.exception.MicrodataConversionException;
import com.comcast.cim.microdata.model.MicrodataItem;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HalParsingRulesTest {

    private static final String BASE = "http://localhost:8080/api/";

    private static MicrodataItem parse(String json) throws MicrodataConversionException {
        // The swap touches every apostrophe, so no test value may contain one; the third argument
        // is left null.
        return new HypermediaClientImpl().parseResource(BASE, new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8)), null);
    }

    @Test
    public void linksResolveAgainstTheBaseUrlAndTemplatesExpandEmpty() throws Exception {
        MicrodataItem item = parse("{'_links': {'self': {'href': 'shows/1'},"
                + " 'search': {'href': '/search{?q,limit}', 'templated': true},"
                + " 'broken': {'href': 'http://a b'}}}");
        MicrodataPropertyResolver resolver = new MicrodataPropertyResolver(item);

        assertEquals("http://localhost:8080/api/shows/1", item.getId());
        assertEquals("http://localhost:8080/api/shows/1", resolver.fetchLinkAsString("self"));
        assertEquals("http://localhost:8080/search", resolver.fetchOptionalLinkAsString("search"));
        assertEquals("/search{?q,limit}", resolver.fetchLinkAsUriTemplate("search").getHref());
        assertNull(resolver.fetchOptionalLinkAsString("broken"));
        assertNull(resolver.fetchOptionalLinkAsString("absent"));
        try {
            resolver.fetchLinkAsString("broken");
            fail("an unresolvable required link must fail");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void propertiesAreFoundThroughSlashPathsAndMissingOnesFallBack() throws Exception {
        MicrodataItem item = parse("{'_embedded': {'branchOf/company': {'callSign': 'NET', 'info': {'rank': '7'}}},"
                + " 'tags': ['a', 'b'], 'count': 3, 'hd': 'true'}");
        MicrodataPropertyResolver resolver = new MicrodataPropertyResolver(item);

        // The embedded key branchOf/company itself holds a slash, yet the path still reaches
        // callSign and the nested rank.
        assertEquals("NET", resolver.fetchString("branchOf/company/callSign"));
        // Values convert on demand: the string 7 to an int, the string true to a boolean, and the
        // number 3 to a long.
        assertEquals(7, resolver.fetchInt("branchOf/company/info/rank"));
        assertTrue(resolver.fetchBoolean("hd"));
        assertEquals(3L, resolver.fetchLong("count"));
        assertEquals(Arrays.asList("a", "b"), resolver.fetchOptionalList("tags"));
        // A missing path yields an item that reports isMissing rather than null. The optional
        // fetches fall back to null, the given default and an empty list.
        assertTrue(item.get("branchOf/company/nothing").isMissing());
        assertNull(resolver.fetchOptionalList("nothing"));
        assertEquals(-1, resolver.fetchOptionalInt("nothing", -1));
        assertTrue(resolver.fetchOptionalItemList("nothing").isEmpty());
        try {
            resolver.fetchString("nothing");
            fail("a missing required property must fail");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void parsedResourcesAreStoredBySelfLinkAndMergedWithTheStoredValue() throws Exception {
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(String.class, new HalTypeAdapter<String>() {
            @Override
            public String adapt(MicrodataItem item, HalParser parser, ParseContext parseContext) {
                // CurrentValue holds what the store already has for the same self link, so the
                // adapter can merge. On first sight it is null and the name alone is returned.
                Object current = parseContext.get("CurrentValue");
                String name = item.get("name").asString();
                return current == null ? name : current + "+" + name;
            }
        });
        HalParser parser = new DefaultHalParser(registry);
        HalStore store = new DefaultHalStore();
        ParseContext context = new ParseContext();
        context.set("HalStore", store);

        MicrodataItem list = parse("{'_embedded': {'items': ["
                + "{'_links': {'self': {'href': 'x/1'}}, 'name': 'one'},"
                + "{'name': 'anonymous'},"
                + "{'_links': {'self': {'href': 'x/1'}}, 'name': 'again'}]}}");
        // There are three items: the first and third share self link x/1 and the second has none.
        // Each gets a key, duplicates included, and the anonymous item is stored under its own
        // key.
        List<String> keys = HalParsers.parseItemsForProperty(parser, list, "items", String.class, context);

        assertEquals(3, keys.size());
        assertEquals("http://localhost:8080/api/x/1", keys.get(0));
        assertEquals(keys.get(0), keys.get(2));
        // Parsing the third item found one already stored at x/1, so the stored value became
        // one+again.
        assertEquals("one+again", store.get(keys.get(0)));
        assertEquals("anonymous", store.get(keys.get(1)));
        // getAsList skips the unknown id nowhere, returning two values for three ids.
        assertEquals(Arrays.asList("one+again", "anonymous"), store.<String>getAsList(Arrays.asList(keys.get(0), "nowhere", keys.get(1))));
        assertNull(HalParsers.parseItemsForPropertyOrNull(parser, list, "absent", String.class, context));

        try {
            parser.parseHalDocument(list, Integer.class, context);
            fail("an unregistered type must fail");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void lookupsFallThroughToTheLatestDelegateForEachId() {
        HalStore store = new DefaultHalStore("outer");
        HalStore first = new DefaultHalStore();
        HalStore second = new DefaultHalStore();
        first.put("k", "first");
        second.put("k", "second");

        // Delegates are set per type, and the second call replaces the first for String. A value
        // put into the outer store itself wins over either.
        store.setDelegateStore(String.class, first);
        assertEquals("first", store.get("k"));
        store.setDelegateStore(String.class, second);
        assertEquals("second", store.get("k"));
        store.put("k", "own");
        assertEquals("own", store.get("k"));
        assertNull(store.get("other"));
    }

    @Test
    public void unreadableDocumentsAreConversionErrors() {
        // Broken JSON, a top-level array, a self link without an href and an empty body each throw
        // MicrodataConversionException.
        for (String body : new String[] {"{not json", "[1, 2]", "{'_links': {'self': {}}}", ""}) {
            try {
                parse(body);
                fail("should not parse: " + body);
            } catch (MicrodataConversionException expected) {
            }
        }
    }

    @Test
    public void itemsStandInForTheirSelfLinkAndLinksAnswerAsProperties() throws Exception {
        MicrodataItem item = parse("{'_links': {'self': {'href': 'a'}, 'channel': {'href': 'c/9'}},"
                + " '_embedded': {'channel': {'_links': {'self': {'href': 'c/9?full=1'}}}}}");

        // get returns the embedded channel, whose link is its own self link c/9?full=1. getLink
        // returns the entry under _links, c/9.
        assertEquals("c/9?full=1", item.get("channel").asLink().getHref());
        assertEquals("c/9", item.getLink("channel").getValue().getHref());
        // The self property and the self link are the very same object, and a single link is not a
        // collection.
        assertSame(item.get("self").asLink(), item.getLink("self").getValue());
        assertFalse(item.get("self").isCollection());
    }
}

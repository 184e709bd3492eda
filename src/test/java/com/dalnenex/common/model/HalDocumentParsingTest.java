/*
 * Parses HAL JSON through the app's type adapters and form conversion, then checks the models that
 * come out. parse turns a JSON string into a microdata item whose links resolve against BASE. The
 * grid and network tests run that item through a DefaultHalParser whose registry maps each
 * interface to an app implementation, with a DefaultHalStore placed in the parse context so that
 * parsed resources can be found by their self links. The forms test converts one form item
 * straight to a HalForm and checks its action, its method and its fields.
 */
package com.dalnenex.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.FormFieldType;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalFormField;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.halrepository.xtvapi.program.NetworkProvider;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.linear.HalGridChunkImpl;
import com.dalnenex.common.model.program.NetworkProviderImpl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HalDocumentParsingTest {

    private static final String BASE = "http://localhost:8080/api/grid";

    private static MicrodataItem parse(String json) throws Exception {
        // Single quotes are swapped for double quotes so the JSON can be written inline without
        // escapes, which means no value in these documents can hold an apostrophe.
        return new HypermediaClientImpl().parseResource(BASE, new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8)), null);
    }

    @Test
    public void gridChunkWithLinksTemplateAndEmbeddedChannelsParsesThroughTheAppAdapters() throws Exception {
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(HalGridChunk.class, new HalParseableCompatTypeAdapter<>(HalGridChunkImpl::new));
        registry.registerTypeAdapter(HalGridChunk.PartialChannel.class, new HalParseableCompatTypeAdapter<>(HalGridChunkImpl.PartialChannelImpl::new));
        HalParser parser = new DefaultHalParser(registry);
        HalStore store = new DefaultHalStore();
        ParseContext context = new ParseContext();
        // The store is set under the key HalStore, and the last two assertions rely on parsed
        // resources being put into it.
        context.set("HalStore", store);

        HalGridChunk chunk = parser.parseHalDocument(parse("{"
                + "'_links': {'self': {'href': 'chunks/1'},"
                + "  'programImageLink': {'href': '/images/{programId}{?width}', 'templated': true},"
                + "  'programFallbackImageLink': {'href': 'http://localhost:9090/fallback.png'}},"
                + "'startTime': 1000, 'endTime': '2000',"
                + "'_embedded': {'channels': ["
                + "  {'_links': {'self': {'href': 'channels/5'}}},"
                + "  {'_links': {'self': {'href': '/other/6'}}, 'listings': []}]}}"), HalGridChunk.class, context);

        // A relative href resolves against BASE as a URL does: chunks/1 replaces the last segment,
        // grid, and gives /api/chunks/1, while /other/6 below starts at the host root.
        assertEquals("http://localhost:8080/api/chunks/1", chunk.getSelfLink());
        assertEquals(1000L, chunk.getStartTimeInMillis());
        // endTime arrives as the string 2000 but still reads as the number 2000.
        assertEquals(2000L, chunk.getEndTimeInMillis());
        Map<String, Object> values = new HashMap<>();
        values.put("programId", "p7");
        values.put("width", 200);
        // The template expands programId into the path and width into a query, giving
        // /images/p7?width=200 on the base host.
        assertEquals("http://localhost:8080/images/p7?width=200", chunk.getProgramImageLink().resolve(values));
        // An absolute href with no template resolves to itself, even with no values given.
        assertEquals("http://localhost:9090/fallback.png", chunk.getProgramFallbackImageLink().resolve(Collections.<String, Object>emptyMap()));

        List<HalGridChunk.PartialChannel> channels = chunk.getPartialChannels();
        assertEquals(2, channels.size());
        assertEquals("http://localhost:8080/api/channels/5", channels.get(0).getSelfLink());
        assertEquals("http://localhost:8080/other/6", channels.get(1).getSelfLink());
        // The second channel's empty listings array gives an empty list.
        assertTrue(channels.get(1).getListings().isEmpty());
        // assertSame shows that the store holds the very objects returned, keyed by their resolved
        // self links, and that this includes embedded ones.
        assertSame(channels.get(1), store.get("http://localhost:8080/other/6"));
        assertSame(chunk, store.get("http://localhost:8080/api/chunks/1"));
    }

    @Test
    public void formsBecomeHalFormsThatResolveAndHideHiddenFields() throws Exception {
        MicrodataItem item = parse("{'_forms': {'delete': {'action': 'recordings/9{?deleteAll}', 'method': 'delete', 'templated': true,"
                + " 'fields': [{'name': 'reason', 'type': 'select', 'options': [{'value': 'full', 'label': 'Disk full'}]},"
                + "            {'name': 'token', 'type': 'hidden', 'value': 'abc'},"
                + "            {'name': 'deleteAll', 'type': 'boolean', 'value': 'TRUE'}]}}}");

        HalForm form = MicrodataModelExtKt.toHalForm(item.get("delete"));

        // The lower-case method delete comes back in upper case.
        assertEquals("DELETE", form.getMethod());
        // Resolving with no values drops the {?deleteAll} query expression and leaves only the
        // relative action, resolved against BASE.
        assertEquals("http://localhost:8080/api/recordings/9", HalModelUtils.resolve(form));
        assertEquals("http://localhost:8080/api/recordings/9?deleteAll=true",
                HalModelUtils.asUriTemplate(form).resolve(Collections.<String, Object>singletonMap("deleteAll", "true")));
        // The hidden token field is left out, so three fields give two visible ones.
        List<HalFormField> visible = HalModelUtils.getVisibleFields(form);
        assertEquals(2, visible.size());
        assertEquals("reason", visible.get(0).getName());
        // A field with no value in the JSON gets an empty default, not null.
        assertEquals("", visible.get(0).getDefaultValue());
        assertEquals("Disk full", visible.get(0).getOptions().get(0).getLabel());
        assertEquals(FormFieldType.BOOLEAN, visible.get(1).getFieldType());
        // The boolean value TRUE is normalised to lower case.
        assertEquals("true", visible.get(1).getDefaultValue());
        // A boolean field gets two options even though the JSON lists none for it.
        assertEquals(2, visible.get(1).getOptions().size());
    }

    @Test
    public void aNetworkProviderIsTheSameMapKeyByItsCompanyIdWhenAnotherCopyLacksItsLinkAndName() throws Exception {
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(NetworkProvider.class, new HalParseableCompatTypeAdapter<>(NetworkProviderImpl::new));
        HalParser parser = new DefaultHalParser(registry);
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        NetworkProvider listed = parser.parseHalDocument(parse(
                "{'_links': {'self': {'href': 'networks/metro'}}, 'companyId': 'metro', 'name': 'Metro Media'}"), NetworkProvider.class, context);
        // This copy has only the company id: no self link and no name.
        NetworkProvider embedded = parser.parseHalDocument(parse("{'companyId': 'metro'}"), NetworkProvider.class, context);

        Map<NetworkProvider, String> channels = new HashMap<>();
        channels.put(listed, "NEWS1");
        // The lookup with the other copy finds the entry, so here the provider's equals and
        // hashCode go by companyId alone.
        assertEquals("NEWS1", channels.get(embedded));
    }
}

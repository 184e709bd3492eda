/*
 * Checks how a UriTemplate turns a document URL and an href into a full URL, and how the image,
 * search and watch-options helpers fill it in. Each test builds a template from a base URL and an
 * href, expands it through the code under test, and compares the exact URL string. The tests cover
 * relative and slash-led hrefs, percent-encoding, omitting query variables that get no value, and
 * a non-template href that ignores the values passed to it.
 */
package com.comcast.cim.halrepository;

import static org.junit.Assert.assertEquals;

import com.comcast.cim.halrepository.xtvapi.program.FreeToMe;
import com.comcast.cim.halrepository.xtvapi.program.WatchOptionsUriTemplates;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.dalnenex.common.utils.Images;
import com.dalnenex.common.webservice.SearchByTermUrlProvider;

import org.junit.Test;

public class UriTemplateTest {

    @Test
    public void imageTemplateExpandsSizeQueryAgainstTheDocumentUrl() {
        // The href starts with a slash, so it is resolved from the host root rather than under the
        // document's path.
        UriTemplate image = new UriTemplate("http://localhost:8080/api/root", "/api/images/{entityId}{?width,height}");

        assertEquals("http://localhost:8080/api/images/42?width=320&height=180",
                Images.formatImageUrl(image, "42", 320, 180));
    }

    @Test
    public void searchTemplateEncodesTheQueryAndDropsMissingValues() {
        // The base ends in a slash, so the relative href "search/term" lands under /api/.
        final UriTemplate search = new UriTemplate("http://localhost:8080/api/", "search/term{?query,limit,freetome,includeMenus,network}");
        SearchByTermUrlProvider urlProvider = new SearchByTermUrlProvider(new SimpleTask<UriTemplate>() {
            @Override
            public UriTemplate execute() {
                return search;
            }
        }, "star wars & co", FreeToMe.ALL);

        // The space and ampersand in the term become %20 and %26; network gets no value and is
        // left out, while limit, freetome and includeMenus come from the provider.
        assertEquals("http://localhost:8080/api/search/term?query=star%20wars%20%26%20co&limit=60&freetome=false&includeMenus=true",
                urlProvider.getUrl());
    }

    @Test
    public void plainHrefTakesNoValuesAndWatchOptionsLinkCarriesTheFilter() {
        // The third argument false marks the href as plain text: the width value is ignored, the
        // existing query stays, and "programs/7" replaces the last path segment "root" of the
        // base.
        assertEquals("http://localhost:8080/api/programs/7?format=m3u",
                new UriTemplate("http://localhost:8080/api/root", "programs/7?format=m3u", false)
                        .resolve(java.util.Collections.<String, Object>singletonMap("width", 320)));
        assertEquals("http://localhost:8080/api/programs/7/watchOptions?freetome=false",
                WatchOptionsUriTemplates.resolveMagicWatchOptionsLink(
                        new UriTemplate("http://localhost:8080/api/root", "programs/7/watchOptions{?freetome}"), FreeToMe.ALL));
    }
}

/*
 * Describes one browse navigation entry built from a server-supplied browse collection, supplying
 * the fragment to show, a tag, an analytics label and three deep-link path parts. Constructors
 * that take a BrowseCollection copy its title, browse and image URI templates and slug, then chain
 * to a field-setting constructor. Which fragment is built depends on whether a deep-link prefix
 * was given. Equality uses only title and slug.
 */
package com.dalnenex.cloudtvr.view;

import android.support.v4.app.Fragment;

import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.vod.BrowseCollection;
import com.dalnenex.cloudtvr.view.vod.BrowseCollectionFragment;
import com.dalnenex.common.view.NavigationSection;

public class MWSNavSection implements NavigationSection {

    private final String title;
    private final UriTemplate browseUriTemplate;
    private final UriTemplate imageUriTemplate;
    private String slug;         //slug used in deep links
    private final String tagPrefix;
    private final String deepLinkPrefix;
    private int indexInCollection;

    public MWSNavSection(BrowseCollection browseCollection, String tagPrefix, String deepLinkPrefix, int indexInCollection) {
        this(browseCollection.getTitle(), browseCollection.getBrowseUriTemplate(), browseCollection.getProgramImageLinkUriTemplate(), browseCollection.getSlug(), tagPrefix, deepLinkPrefix, indexInCollection);
    }

    public MWSNavSection(BrowseCollection browseCollection, String tagPrefix, int indexInCollection) {
        this(browseCollection.getTitle(), browseCollection.getBrowseUriTemplate(), browseCollection.getProgramImageLinkUriTemplate(), browseCollection.getSlug(), tagPrefix, indexInCollection);
    }

    /**
     * Index defaults to 0 and, through the six-argument constructor, the deep-link prefix defaults
     * to "".
     */
    public MWSNavSection(BrowseCollection browseCollection, String tagPrefix) {
        this(browseCollection.getTitle(), browseCollection.getBrowseUriTemplate(), browseCollection.getProgramImageLinkUriTemplate(), browseCollection.getSlug(), tagPrefix, 0);
    }

    public MWSNavSection(String title, UriTemplate browseUriTemplate, UriTemplate imageUriTemplate, String slug, String tagPrefix, String deepLinkPrefix, int indexInCollection) {
        this.title = title;
        this.browseUriTemplate = browseUriTemplate;
        this.imageUriTemplate = imageUriTemplate;
        this.slug = slug;
        this.tagPrefix = tagPrefix;
        this.deepLinkPrefix = deepLinkPrefix;
        this.indexInCollection = indexInCollection;
    }

    public MWSNavSection(String title, UriTemplate browseUriTemplate, UriTemplate imageUriTemplate, String slug, String tagPrefix, int indexInCollection) {
        this.title = title;
        this.browseUriTemplate = browseUriTemplate;
        this.imageUriTemplate = imageUriTemplate;
        this.slug = slug;
        this.tagPrefix = tagPrefix;
        this.deepLinkPrefix = "";
        this.indexInCollection = indexInCollection;
    }

    @Override
    public Fragment getFragment() {
        // A non-empty prefix wins over the browse template; replaceAll removes every slash, so
        // "/sports/" becomes "sports". Both null and "" fall through to the template.
        if (this.deepLinkPrefix != null && !this.deepLinkPrefix.isEmpty()) {
            return BrowseCollectionFragment.newInstance(this.title, true, this.deepLinkPrefix.replaceAll("/", ""), false);
        }
        return BrowseCollectionFragment.newInstance(this.title, this.browseUriTemplate, true);
    }

    @Override
    public String getTag() {
        // Plain concatenation, e.g. prefix "nav_" and title "Movies" give "nav_Movies"; a null
        // prefix yields "nullMovies".
        return this.tagPrefix + this.title;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getAnalyticsTag() {
        return "Browse: "+this.title;
    }

    @Override
    public String getDeepLinkPath() {
        // Lower-casing uses the default locale; the secondary path embeds the index, so index 2
        // gives "browse/2".
        return this.title.toLowerCase();
    }

    @Override
    public String getDeepLinkSecondaryPath() {
        return "browse/"+this.indexInCollection;
    }

    @Override
    public String getDeepLinkTertiaryPath() {
        return this.slug;
    }

    public UriTemplate getBrowseUriTemplate() {
        return this.browseUriTemplate;
    }
    public UriTemplate getImageUriTemplate() { return this.imageUriTemplate; }

    public String getSlug() {
        return slug;
    }

    public int getIndexInCollection() {
        return this.indexInCollection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MWSNavSection that = (MWSNavSection) o;

        // Title must be non-null or this throws; slug is compared null-safely, and prefix,
        // templates and index are ignored, so sections differing only in index are equal.
        if (!title.equals(that.title)) return false;
        return !(slug != null ? !slug.equals(that.slug) : that.slug != null);

    }

    @Override
    public int hashCode() {
        // Mixes the same two fields as equals with the usual 31 multiplier, so equal sections get
        // equal hashes; a null slug contributes 0.
        int result = title.hashCode();
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        return result;
    }
}

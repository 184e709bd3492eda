/*
 * Browse item read from a HAL resource. parseHalContent reads the optional self and image links
 * and the title and launch strings, and the getters only return those stored values. Every getter
 * returns null until parseHalContent has run.
 */
package com.dalnenex.common.model.vod;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.vod.BrowseExternalLink;
import com.comcast.cim.halrepository.xtvapi.vod.BrowseItem;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.MicrodataPropertyResolverExtensions;

public class BrowseExternalLinkImpl implements BrowseExternalLink, BrowseItem, HalParseableCompat {

    private String selfLink;
    private UriTemplate image;
    private String title;
    private String launch;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public UriTemplate getImage() {
        return image;
    }

    @Override
    public String getLaunch() {
        return launch;
    }

    @Override
    public String getSelfLink() {
        return selfLink;
    }

    @Override
    public void parseHalContent(MicrodataPropertyResolver myContentResolver, HalParser parser, ParseContext parseContext) {
        this.selfLink = myContentResolver.fetchOptionalLinkAsString("self");
        // The image link is kept as a UriTemplate rather than a string, through the shared
        // resolver extension helper.
        this.image = MicrodataPropertyResolverExtensions.fetchOptionalLinkAsHalRepositoryUriTemplate(myContentResolver, "image");
        this.title = myContentResolver.fetchString("title");
        this.launch = myContentResolver.fetchString("launch");
    }
}

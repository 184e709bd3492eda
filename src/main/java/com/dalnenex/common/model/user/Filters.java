/*
 * Lists the filters the filter UI can switch, each tied to a description resource, a symbol
 * resource id and the uri string that FilterSettings joins into its parameter value.
 */
package com.dalnenex.common.model.user;

import ca.shaw.freerangetv.R;

import com.dalnenex.cloudtvr.container.ResourceProvider.Resource;

import static com.dalnenex.cloudtvr.container.ResourceProvider.Resource.*;

public enum Filters {
    
    DOWNLOADABLE(FILTER_DESCRIPTION_DOWNLOADABLE, R.string.symbol_download_knockout, "downloadable"),
    TVE(FILTER_DESCRIPTION_TVE, R.string.symbol_brand_tvgo, "tve") ,
    /**
     * Shares both the symbol and the "tve" uri with TVE, so the uri alone does not tell these two
     * constants apart.
     */
    TVGO_SECRET(FILTER_DESCRIPTION_TVGO_SECRET, R.string.symbol_brand_tvgo, "tve") ,

    FAVORITES(FILTER_DESCRIPTION_FAVORITES, R.string.symbol_star_round_filled, "favorites"),
    HD(FILTER_DESCRIPTION_HD, R.string.symbol_hd, "hd"),
    CC(FILTER_DESCRIPTION_CC, R.string.symbol_cc, "closedcaption"),
    SAP(FILTER_DESCRIPTION_SAP, R.string.symbol_sap, "sap"),
    DVS(FILTER_DESCRIPTION_DVS, R.string.symbol_dvs, "dvs"),
    KIDS(FILTER_DESCRIPTION_KIDS, R.string.symbol_kids, "kids"),
    SPORTS(FILTER_DESCRIPTION_SPORTS, R.string.symbol_sports, "sports"),
    MOVIES(FILTER_DESCRIPTION_MOVIES, R.string.symbol_movies, "movies"), 
    /**
     * FilterSettings.toUriStringForParams skips this uri, so that method never includes it in the
     * string it builds.
     */
    FREE_TO_ME(FILTER_DESCRIPTION_FREE_TO_ME, R.string.symbol_badge_free, "freetome");


    
    private final Resource descriptionResource;
    private final int symbolResource;
    private final String uri;
    
    Filters(Resource descriptionResource, int symbolResource, String uri) {
        this.descriptionResource = descriptionResource;
        this.symbolResource = symbolResource;
        this.uri = uri;
    }

    public Resource getDescriptionResource() {
        return descriptionResource;
    }

    public int getSymbolResource() {
        return symbolResource;
    }
    
    public String getUri() {
        return uri;
    }
    
    
}

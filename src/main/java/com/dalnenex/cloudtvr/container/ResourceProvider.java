/*
 * Maps each Resource constant to an Android string id and resolves it against the injected
 * Resources when asked. Callers keep only the enum value, so they need neither a Context nor an
 * R.string id of their own. The constructor just stores its three arguments.
 */
package com.dalnenex.cloudtvr.container;

import android.content.Context;
import android.content.res.Resources;

import ca.shaw.freerangetv.R;

import com.dalnenex.cloudtvr.authentication.AuthManager;

/**
 * Hands out the texts that shared screens and models name by {@link Resource} rather than by
 * resource id.
 */
public class ResourceProvider {
    /**
     * To add a text, add a constant with its R.string id; the id is read only by getString below.
     */
    public enum Resource {
        IN_HOME_BADGE(R.string.in_home_badge),
        IN_HOME_ACCESS_TEXT(R.string.in_home_access_text),
        FILTER_DESCRIPTION_DOWNLOADABLE(R.string.filter_description_downloadable),
        FILTER_DESCRIPTION_TVE(R.string.filter_description_tve),
        FILTER_DESCRIPTION_TVGO_SECRET(R.string.filter_description_tvgo_secret),
        FILTER_DESCRIPTION_FAVORITES(R.string.filter_description_favorites),
        FILTER_DESCRIPTION_HD(R.string.filter_description_hd),
        FILTER_DESCRIPTION_CC(R.string.filter_description_cc),
        FILTER_DESCRIPTION_SAP(R.string.filter_description_sap),
        FILTER_DESCRIPTION_DVS(R.string.filter_description_dvs),
        FILTER_DESCRIPTION_KIDS(R.string.filter_description_kids),
        FILTER_DESCRIPTION_SPORTS(R.string.filter_description_sports),
        FILTER_DESCRIPTION_MOVIES(R.string.filter_description_movies),
        FILTER_DESCRIPTION_FREE_TO_ME(R.string.filter_description_free_to_me);

        private final int stringId;

        Resource(int stringId) {
            this.stringId = stringId;
        }
    }

    private final AuthManager authManager;
    private final Resources resources;
    private final Context context;

    public ResourceProvider(AuthManager authManager, Resources resources, Context context) {
        this.authManager = authManager;
        this.resources = resources;
        this.context = context;
    }

    public String getString(Resource resource) {
        // Looked up on each call rather than cached, so the text follows the Resources object's
        // current configuration; an id that the resources lack makes Resources.getString throw
        // Resources.NotFoundException.
        return resources.getString(resource.stringId);
    }
}

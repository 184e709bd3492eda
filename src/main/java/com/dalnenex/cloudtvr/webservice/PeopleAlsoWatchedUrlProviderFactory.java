package com.dalnenex.cloudtvr.webservice;

import com.comcast.cim.halrepository.UriTemplate;
import com.dalnenex.cloudtvr.model.user.FreeToMeManager;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.webservice.HalUrlProvider;
import com.dalnenex.common.webservice.TemplateBasedUrlProvider;

import java.util.Collections;

/**
 * Makes the URL providers of an entity's "people also watched" list: the entity's template
 * resolved with the free-to-me value the app asks for.
 */
public class PeopleAlsoWatchedUrlProviderFactory {
    private static final String TEMPLATE_PARAM_FREE_TO_ME = "freetome";

    private final FreeToMeManager freeToMeManager;

    public PeopleAlsoWatchedUrlProviderFactory(FreeToMeManager freeToMeManager) {
        this.freeToMeManager = freeToMeManager;
    }

    public HalUrlProvider create(UriTemplate template) {
        return new TemplateBasedUrlProvider(Tasks.taskFromValue(template),
                Collections.<String, Object>singletonMap(TEMPLATE_PARAM_FREE_TO_ME, freeToMeManager.getFreeToMe().getKey()));
    }
}

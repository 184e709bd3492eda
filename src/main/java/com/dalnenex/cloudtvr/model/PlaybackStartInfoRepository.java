/*
 * Fetches playback start values per service zone type. getPlaybackStartInfo executes the root task
 * and runs its playbackStartInfo form through FormTaskClient with an empty parameter map. It then
 * reads the playbackStartInfo item list from the response into a map.
 */
package com.dalnenex.cloudtvr.model;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.webservice.FormTaskClient;
import com.dalnenex.common.webservice.HalResponseHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The start information a linear stream is opened with, one value per service zone type. It
 * comes from the root resource's playbackStartInfo form; without that form there is none.
 */
public class PlaybackStartInfoRepository {
    private final Task<Root> rootTask;
    private final FormTaskClient formTaskClient;
    private final HypermediaClient hypermediaClient;
    private final HalParser halParser;

    public PlaybackStartInfoRepository(Task<Root> rootTask, FormTaskClient formTaskClient, HypermediaClient hypermediaClient,
                                       HalParser halParser) {
        this.rootTask = rootTask;
        this.formTaskClient = formTaskClient;
        this.hypermediaClient = hypermediaClient;
        this.halParser = halParser;
    }

    /**
     * Blocks on the network: call it off the main thread.
     */
    public Map<String, String> getPlaybackStartInfo() {
        // Executing the root task can block. A root without the form yields an immutable empty
        // map, and no further request is made.
        HalForm form = rootTask.execute().getPlaybackStartInfoForm();
        if (form == null) {
            return Collections.emptyMap();
        }
        MicrodataItem response = formTaskClient.runForm(form, null, Collections.<String, String>emptyMap(),
                new HalResponseHandler(hypermediaClient, HalModelUtils.resolve(form)));

        Map<String, String> startInfoByZoneType = new HashMap<>();
        // Each item's zone type is read as optional but its start info as required. If the
        // optional lookup gives null, the entry goes under the null key, which HashMap allows.
        // Items with the same zone type overwrite each other and the last one wins: two items for
        // zone Z with values a then b leave Z mapped to b.
        for (MicrodataItem item : new MicrodataPropertyResolver(response).fetchOptionalItemList("playbackStartInfo")) {
            MicrodataPropertyResolver resolver = new MicrodataPropertyResolver(item);
            startInfoByZoneType.put(resolver.fetchOptionalString("serviceZoneType"), resolver.fetchString("playbackStartInfo"));
        }
        return startInfoByZoneType;
    }
}

/*
 * Fetches the watch options resource for one program id and ties it to the linear channel resource
 * in the HAL store. execute runs synchronously. It runs the root task first because the URI
 * template comes from the root, then expands the template with the key as programId. It fetches
 * the resource into the store from the provider, then runs the linear channel task and records the
 * dependency.
 */
package com.dalnenex.cloudtvr.model;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.halrepository.xtvapi.WatchOptionResource;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.HalStores;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.StaticHalUrlProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class WatchOptionResourceTask extends SimpleTask<WatchOptionResource> {
    private final String key;
    private final HalObjectClientFactory<WatchOptionResource> objectClientFactory;
    private final Task<Root> rootTask;
    private final Task<LinearChannelResource> linearChannelResourceTask;
    private final Provider<HalStore> halStoreProvider;

    public WatchOptionResourceTask(String key, HalObjectClientFactory<WatchOptionResource> objectClientFactory, Task<Root> rootTask, Task<LinearChannelResource> linearChannelResourceTask, Provider<HalStore> halStoreProvider) {
        this.key = key;
        this.objectClientFactory = objectClientFactory;
        this.rootTask = rootTask;
        this.linearChannelResourceTask = linearChannelResourceTask;
        this.halStoreProvider = halStoreProvider;
    }

    @Override
    public WatchOptionResource execute() {

        Root root = rootTask.execute();

        // The template variable is named programId, and the key is placed in it unchanged.
        Map<String, Object> ctd = new HashMap<String, Object>();
        ctd.put("programId", key);

        UriTemplate uriTemplate = root.getWatchOptionsTemplate();
        StaticHalUrlProvider halUrlProvider = new StaticHalUrlProvider(uriTemplate.resolve(ctd));
        // A new StaticHalUrlProvider wraps the fully resolved URL, so the client needs no further
        // template work; the store is taken from the provider on each execute.
        WatchOptionResource watchOptionResource = objectClientFactory.createHalObjectClient(halUrlProvider).getResource(halStoreProvider.get());

        LinearChannelResource linearChannelResource = linearChannelResourceTask.execute();
        // The watch options resource depends on the linear channel resource in the hal store
        HalStores.setHalStoreDependency(watchOptionResource, linearChannelResource);

        return watchOptionResource;
    }

    @Override
    public String toString() {
        // Yields, for example, WatchOptionResourceTask[class=WatchOptionResource]; the key is left
        // out.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", WatchOptionResource.class.getSimpleName())
                .toString();
    }
}

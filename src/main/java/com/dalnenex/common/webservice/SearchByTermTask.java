/*
 * Fetches search results in a HAL store whose linear channel lookups are delegated to the store
 * behind a channel resource. execute first runs the channel task, then installs that resource's
 * store as the LinearChannelResource delegate on a fresh store from the provider, and finally
 * fetches results through a client created for the URL provider.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.search.SearchResults;
import com.comcast.cim.taskexecutor.task.SimpleTask;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.common.model.HalStoreBacked;

import javax.inject.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class SearchByTermTask extends SimpleTask<SearchResults> {
    private final HalObjectClientFactory<SearchResults> halObjectClientFactory;
    private final HalUrlProvider urlProvider;
    private final Provider<HalStore> halStoreProvider;
    private final Task<LinearChannelResource> linearChannelResourceTask;

    public SearchByTermTask(HalObjectClientFactory<SearchResults> halObjectClientFactory, HalUrlProvider urlProvider, Provider<HalStore> halStoreProvider, Task<LinearChannelResource> linearChannelResourceTask) {
        this.halObjectClientFactory = halObjectClientFactory;
        this.urlProvider = urlProvider;
        this.halStoreProvider = halStoreProvider;
        this.linearChannelResourceTask = linearChannelResourceTask;
    }

    @Override
    public SearchResults execute() {
        // Blocking call; if the channel task throws, the exception propagates before any search
        // request is made.
        LinearChannelResource linearChannelResourceDelegate = linearChannelResourceTask.execute();
        // The resource must implement HalStoreBacked, otherwise the cast throws
        // ClassCastException.
        HalStore termHalStore = ((HalStoreBacked) linearChannelResourceDelegate).getHalStore();

        HalStore halStore = halStoreProvider.get();
        // The delegate is set only on the new store from the provider, so the search can resolve
        // channel links through the store it was given.
        halStore.setDelegateStore(LinearChannelResource.class, termHalStore);

        // The client is created anew for each execution.
        HalObjectClient<SearchResults> halObjectClient = halObjectClientFactory.createHalObjectClient(urlProvider);

        return halObjectClient.getResource(halStore);
    }

    @Override
    public String toString() {
        // Describes the task by its result type only.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", SearchResults.class.getSimpleName())
                .toString();
    }
}

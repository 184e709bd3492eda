/*
 * Runs a search whose HAL store can resolve linear channel resources through the store of a
 * channel resource fetched first. execute fetches that resource through its task and attaches its
 * store to a fresh store from the provider as the delegate for LinearChannelResource. It then asks
 * a client built from the URL provider for the search results.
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

public class SearchByChannelCollectionTask extends SimpleTask<SearchResults> {
    private HalObjectClientFactory<SearchResults> halObjectClientFactory;
    private final Task<LinearChannelResource> linearChannelResourceTask;
    private HalUrlProvider urlProvider;
    private final Provider<HalStore> halStoreProvider;

    public SearchByChannelCollectionTask(HalObjectClientFactory<SearchResults> halObjectClientFactory, Task<LinearChannelResource> linearChannelResourceTask, HalUrlProvider urlProvider, Provider<HalStore> halStoreProvider) {
        this.halObjectClientFactory = halObjectClientFactory;
        this.linearChannelResourceTask = linearChannelResourceTask;
        this.urlProvider = urlProvider;
        this.halStoreProvider = halStoreProvider;
    }

    @Override
    public SearchResults execute() {
        // Runs on the calling thread; any exception from the channel task propagates, and no
        // search is made.
        LinearChannelResource linearChannelResourceDelegate = linearChannelResourceTask.execute();
        // The cast throws ClassCastException if the task yields a resource that is not
        // HalStoreBacked.
        HalStore termHalStore = ((HalStoreBacked) linearChannelResourceDelegate).getHalStore();

        HalStore halStore = halStoreProvider.get();
        // The delegate is set on a fresh store from the provider for each call, so the search can
        // resolve channel links through the channel resource's store.
        halStore.setDelegateStore(LinearChannelResource.class, termHalStore);

        // A new client is built on every execute call.
        HalObjectClient<SearchResults> halObjectClient = halObjectClientFactory.createHalObjectClient(urlProvider);

        return halObjectClient.getResource(halStore);
    }

    @Override
    public String toString() {
        // Reports only the result type, not the URL or any search input.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", SearchResults.class.getSimpleName())
                .toString();
    }
}

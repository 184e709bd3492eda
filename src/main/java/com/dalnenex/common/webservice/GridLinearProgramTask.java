/*
 * SimpleTask whose execute fetches a LinearProgram. It wraps the stored URL in a static URL
 * provider, builds a client from the factory, and loads the resource using a HalStore taken from
 * the provider.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearProgram;
import com.comcast.cim.taskexecutor.task.SimpleTask;

import javax.inject.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 *  Loads a linear program from a fixed URL.
 */
public class GridLinearProgramTask extends SimpleTask<LinearProgram> {

    private HalObjectClientFactory<LinearProgram> halObjectClientFactory;
    private final Provider<HalStore> halStoreProvider;
    private String url;

    public GridLinearProgramTask(HalObjectClientFactory<LinearProgram> halObjectClientFactory,
                                 String url, Provider<HalStore> halStoreProvider) {
        this.halObjectClientFactory = halObjectClientFactory;
        this.url = url;
        this.halStoreProvider = halStoreProvider;
    }

    @Override
    public LinearProgram execute() {
        // A new client and a new URL provider are built on every call to execute.
        HalObjectClient<LinearProgram> linearProgramClient = halObjectClientFactory.createHalObjectClient(new StaticHalUrlProvider(url));
        return linearProgramClient.getResource(halStoreProvider.get());
    }

    @Override
    public String toString() {
        // Only the result type's simple name goes into the string; the URL is left out.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", LinearProgram.class.getSimpleName())
                .toString();
    }
}

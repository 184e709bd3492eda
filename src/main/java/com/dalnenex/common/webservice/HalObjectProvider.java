package com.dalnenex.common.webservice;

import com.comcast.cim.provider.Provider;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Provides an object by delegating to an {@link HalObjectClient}.
 */
public class HalObjectProvider<R> implements Provider<R> {

    private final HalObjectClient<R> objectClient;
    private final Class<R> clazz;

    /**
     * Create a provider which uses the given objectClient to provide an object on
     * demand.  The given clazz should match the type of object managed by the provider, and will be
     * used in toString().
     */
    public HalObjectProvider(HalObjectClient<R> objectClient, Class<R> clazz) {
        this.objectClient = objectClient;
        this.clazz = clazz;
    }

    @Override
    public R get() {
        // Passes null for the store argument. GridLinearProgramTask passes a HalStore from its
        // provider in that place.
        return objectClient.getResource(null);
    }

    @Override
    public String toString() {
        // Shows only the class, so two providers for the same type print the same.
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("class", clazz)
                .toString();
    }
}

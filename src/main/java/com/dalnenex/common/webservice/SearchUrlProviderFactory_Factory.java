/*
 * Dagger factory that builds a SearchUrlProviderFactory from a single provider of URI template
 * tasks.
 */
package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.UriTemplate;
import com.comcast.cim.taskexecutor.task.Task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUrlProviderFactory_Factory implements Factory<SearchUrlProviderFactory> {
    private final Provider<Task<UriTemplate>> entityTemplateTaskAndTermTemplateTaskProvider;

    public SearchUrlProviderFactory_Factory(Provider<Task<UriTemplate>> entityTemplateTaskAndTermTemplateTaskProvider) {
        this.entityTemplateTaskAndTermTemplateTaskProvider = entityTemplateTaskAndTermTemplateTaskProvider;
    }

    @Override
    public SearchUrlProviderFactory get() {
        return provideInstance(entityTemplateTaskAndTermTemplateTaskProvider);
    }

    public static SearchUrlProviderFactory provideInstance(Provider<Task<UriTemplate>> entityTemplateTaskAndTermTemplateTaskProvider) {
        // The same provider is called twice, once for each constructor argument; whether both
        // calls return the same task depends on the provider's scope.
        return new SearchUrlProviderFactory(entityTemplateTaskAndTermTemplateTaskProvider.get(), entityTemplateTaskAndTermTemplateTaskProvider.get());
    }
}

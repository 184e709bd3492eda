/*
 * Builds a PlaybackStartInfoRepository by handing a Task<Root>, a FormTaskClient, a
 * HypermediaClient and a HalParser to the module's providePlaybackStartInfoRepository method. The
 * instance path runs from get() to provideInstance, which resolves the four providers, and on to
 * the proxy, which calls the module and rejects null. The create and proxy methods are static, so
 * the same steps can run without first holding a factory.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.halrepository.xtvapi.Root;
import com.comcast.cim.microdata.client.HypermediaClient;
import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.PlaybackStartInfoRepository;
import com.dalnenex.common.webservice.FormTaskClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvidePlaybackStartInfoRepositoryFactory
        implements Factory<PlaybackStartInfoRepository> {
    private final XtvModule module;

    /**
     * Supplies the Task<Root> itself rather than its result; the module receives the task object,
     * and this class does not run it.
     */
    private final Provider<Task<Root>> rootTaskProvider;

    private final Provider<FormTaskClient> formTaskClientProvider;

    private final Provider<HypermediaClient> hypermedaClientProvider;

    private final Provider<HalParser> halParserProvider;

    public XtvModule_ProvidePlaybackStartInfoRepositoryFactory(
            XtvModule module,
            Provider<Task<Root>> rootTaskProvider,
            Provider<FormTaskClient> formTaskClientProvider,
            Provider<HypermediaClient> hypermedaClientProvider,
            Provider<HalParser> halParserProvider) {
        // References are stored unchecked and no provider is called, so construction cannot fail
        // because of a dependency.
        this.module = module;
        this.rootTaskProvider = rootTaskProvider;
        this.formTaskClientProvider = formTaskClientProvider;
        this.hypermedaClientProvider = hypermedaClientProvider;
        this.halParserProvider = halParserProvider;
    }

    @Override
    public PlaybackStartInfoRepository get() {
        // Every call goes through the full resolution again; this class reuses nothing from an
        // earlier call.
        return provideInstance(module, rootTaskProvider, formTaskClientProvider,
                hypermedaClientProvider, halParserProvider);
    }

    public static PlaybackStartInfoRepository provideInstance(XtvModule module,
            Provider<Task<Root>> rootTaskProvider,
            Provider<FormTaskClient> formTaskClientProvider,
            Provider<HypermediaClient> hypermedaClientProvider,
            Provider<HalParser> halParserProvider) {
        // Resolution runs left to right, rootTaskProvider first and halParserProvider last; a
        // provider that throws stops the chain before the module is reached.
        return proxyProvidePlaybackStartInfoRepository(
                module,
                rootTaskProvider.get(),
                formTaskClientProvider.get(),
                hypermedaClientProvider.get(),
                halParserProvider.get());
    }

    public static XtvModule_ProvidePlaybackStartInfoRepositoryFactory create(
            XtvModule module,
            Provider<Task<Root>> rootTaskProvider,
            Provider<FormTaskClient> formTaskClientProvider,
            Provider<HypermediaClient> hypermedaClientProvider,
            Provider<HalParser> halParserProvider) {
        return new XtvModule_ProvidePlaybackStartInfoRepositoryFactory(
                module, rootTaskProvider, formTaskClientProvider,
                hypermedaClientProvider, halParserProvider);
    }

    public static PlaybackStartInfoRepository proxyProvidePlaybackStartInfoRepository(
            XtvModule instance,
            Task<Root> rootTask,
            FormTaskClient formTaskClient,
            HypermediaClient hypermedaClient,
            HalParser halParser) {
        // The module's return value passes through unchanged unless it is null, in which case a
        // NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(
                instance.providePlaybackStartInfoRepository(
                        rootTask,
                        formTaskClient,
                        hypermedaClient,
                        halParser),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

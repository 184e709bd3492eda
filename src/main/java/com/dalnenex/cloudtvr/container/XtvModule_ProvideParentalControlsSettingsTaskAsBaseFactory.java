/*
 * Adapts the module's provideParentalControlsSettingsTaskAsBase method to Dagger's Factory
 * interface, so a request for Task<ParentalControlsSettings> is answered from a
 * ParentalControlsSettingsTask. Control flows from get() to provideInstance, which pulls one task
 * from the provider. It then passes to the proxy method, which calls the module and rejects a null
 * result.
 */
package com.dalnenex.cloudtvr.container;

import com.comcast.cim.taskexecutor.task.Task;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettingsTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory
        implements Factory<Task<ParentalControlsSettings>> {
    private final XtvModule module;

    /**
     * Asked again on every get(), since this factory keeps no result of its own; whether the same
     * task comes back depends on how that provider is bound.
     */
    private final Provider<ParentalControlsSettingsTask> taskProvider;

    public XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory(
            XtvModule module,
            Provider<ParentalControlsSettingsTask> taskProvider) {
        this.module = module;
        this.taskProvider = taskProvider;
    }

    @Override
    public Task<ParentalControlsSettings> get() {
        return provideInstance(module, taskProvider);
    }

    public static Task<ParentalControlsSettings> provideInstance(XtvModule module,
            Provider<ParentalControlsSettingsTask> taskProvider) {
        return proxyProvideParentalControlsSettingsTaskAsBase(module, taskProvider.get());
    }

    public static XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory create(
            XtvModule module,
            Provider<ParentalControlsSettingsTask> taskProvider) {
        return new XtvModule_ProvideParentalControlsSettingsTaskAsBaseFactory(
                module, taskProvider);
    }

    public static Task<ParentalControlsSettings> proxyProvideParentalControlsSettingsTaskAsBase(
            XtvModule instance,
            ParentalControlsSettingsTask task) {
        // A null from the module becomes a NullPointerException with this message, so callers of
        // get() never receive null.
        return Preconditions.checkNotNull(
                instance.provideParentalControlsSettingsTaskAsBase(task),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies ProgressableTaskContainer objects through Dagger's Factory interface. One shared
 * factory instance serves every create call, and each get builds a new, empty container.
 */
package com.dalnenex.common.task;

import dagger.internal.Factory;

public final class ProgressableTaskContainer_Factory implements Factory<ProgressableTaskContainer> {

    /**
     * Holds no state, so a single instance can be returned to every caller.
     */
    private static final ProgressableTaskContainer_Factory INSTANCE = new ProgressableTaskContainer_Factory();

    @Override
    public ProgressableTaskContainer get() {
        return provideInstance();
    }

    public static ProgressableTaskContainer provideInstance() {
        return new ProgressableTaskContainer();
    }

    public static ProgressableTaskContainer_Factory create() {
        return INSTANCE;
    }
}

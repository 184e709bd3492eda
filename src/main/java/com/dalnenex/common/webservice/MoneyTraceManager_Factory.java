/*
 * Dagger factory for MoneyTraceManager; get and provideInstance build a new interceptor on every
 * call, while create returns one shared factory instance.
 */
package com.dalnenex.common.webservice;

import dagger.internal.Factory;

public final class MoneyTraceManager_Factory implements Factory<MoneyTraceManager> {
    private static final MoneyTraceManager_Factory INSTANCE = new MoneyTraceManager_Factory();

    @Override
    public MoneyTraceManager get() {
        return provideInstance();
    }

    public static MoneyTraceManager provideInstance() {
        return new MoneyTraceManager();
    }

    public static MoneyTraceManager_Factory create() {
        return INSTANCE;
    }
}

/*
 * Gives access to the CommonModuleInjector that classes use to inject themselves.
 */
package com.dalnenex.common.injection;

public interface CommonModuleInjectorProvider {
    CommonModuleInjector getInjector();
}

package com.dalnenex.cloudtvr.container;

/**
 * The application graph of the emulator build, where sign-in, offline licences and download
 * scheduling come from {@link AuthModuleForEmulator}.
 */
public interface ApplicationComponentForEmulator extends ApplicationComponent {
}

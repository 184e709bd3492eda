/*
 * Gives the app a LocalyticsDelegate by forwarding every interface call to a
 * CommonLocalyticsDelegate built from the application. The public constructor builds that
 * delegate, and the init block hooks it into the application, so each instance integrates as it is
 * created.
 */
package com.dalnenex.cloudtvr.analytics

import android.app.Application
import com.dalnenex.cloudtvr.config.XtvConfiguration
import com.dalnenex.cloudtvr.model.user.XtvUserManager
import com.dalnenex.common.analytics.CommonLocalyticsDelegate
import com.dalnenex.common.analytics.LocalyticsDelegate
import com.squareup.otto.Bus

/**
 * The app's Localytics tagging: the common delegate, integrated with the application when built.
 */
class XtvLocalyticsDelegate private constructor(
        application: Application,
        private val commonDelegate: CommonLocalyticsDelegate
) : LocalyticsDelegate by commonDelegate {

    constructor(application: Application, configuration: XtvConfiguration, bus: Bus, userManager: XtvUserManager) :
            this(application, CommonLocalyticsDelegate(application))

    /**
     * Runs as part of the primary constructor, so every instance, however built, calls
     * autoIntegrate on its own common delegate.
     */
    init {
        commonDelegate.autoIntegrate(application)
    }
}

/*
 * IntentService that runs one favorites sync for each delivered intent on its worker thread; the
 * manager is injected in onCreate, before any intent is handled.
 */
package com.dalnenex.common.user

import android.app.IntentService
import android.content.Intent
import com.dalnenex.common.injection.CommonModuleInjectorProvider
import org.slf4j.LoggerFactory
import javax.inject.Inject

class FavoritesSyncIntentService : IntentService("FavoritesSyncIntentService") {
    private val LOG = LoggerFactory.getLogger(FavoritesSyncIntentService::class.java)

    @Inject
    lateinit var favoriteItemsManager: FavoriteItemsManager

    override fun onCreate() {
        super.onCreate()
        (application as CommonModuleInjectorProvider).injector.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        LOG.debug("FavoritesSyncIntentService started...")
        // Any exception is logged and swallowed, so a failed sync does not crash the service.
        try {
            favoriteItemsManager.syncFavorites()
        } catch (e: Exception) {
            LOG.error("Favorite syncing failed", e)
        }
    }
}

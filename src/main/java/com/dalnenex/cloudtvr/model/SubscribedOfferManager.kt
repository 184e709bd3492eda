/*
 * Records and checks which offer links the user has subscribed to by passing each call straight to
 * the local DAO. Checks and saves are logged at debug level, and each save is stamped with the
 * current time.
 */
package com.dalnenex.cloudtvr.model

import java.util.Date

import org.slf4j.LoggerFactory

class SubscribedOfferManager(private val localSubscribedOfferDao: LocalSubscribedOffersDao) {
    fun isPending(offerLink: String): Boolean {
        val offerPending = localSubscribedOfferDao.isOfferPending(offerLink)
        LOG.debug("isPending called for id '{}' and was {}", offerLink, offerPending)
        return offerPending
    }

    fun saveSubscribedOffer(offerLink: String) {
        LOG.debug("saveSubscribedOffer called for id '{}'", offerLink)
        // Date() is read when this method runs, so the stored time is the moment of saving.
        localSubscribedOfferDao.saveSubscribedOffer(offerLink, Date())
    }

    fun clearAllLocalSubscribedOffers() {
        localSubscribedOfferDao.deleteAll()
    }

    companion object {
        private val LOG = LoggerFactory.getLogger(SubscribedOfferManager::class.java)
    }
}

package com.dalnenex.cloudtvr.model;

import com.dalnenex.cloudtvr.model.user.XtvUser;
import com.dalnenex.cloudtvr.model.user.XtvUserSettings;
import com.dalnenex.common.user.UserManager;

import java.util.Date;
import java.util.Map;

/**
 * The offers the user subscribed to on this device, kept with the user's settings until cleared;
 * an offer stays pending while it is kept.
 */
public class LocalSubscribedOffersDao {
    private final UserManager<XtvUser, XtvUserSettings> userManager;

    public LocalSubscribedOffersDao(UserManager<XtvUser, XtvUserSettings> userManager) {
        this.userManager = userManager;
    }

    public synchronized boolean isOfferPending(String offerLink) {
        return offers().containsKey(offerLink);
    }

    public synchronized void saveSubscribedOffer(String offerLink, Date dateSubscribed) {
        offers().put(offerLink, dateSubscribed);
        userManager.saveUserAsync();
    }

    public synchronized void deleteAll() {
        offers().clear();
        userManager.saveUserAsync();
    }

    private Map<String, Date> offers() {
        return userManager.getUserSettings().getSubscribedOffers();
    }
}

/*
 * Maps three offers that differ only in purchase type, billing type and rental window, and checks
 * their labels. A rental adds its window in hours to the details and a purchase does not. A
 * monthly subscription puts "/month" after the price in both the price and the action label. All
 * other fields are fixed: price "$4.99" and HD quality, together with the flags that the details
 * show as "CC".
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.halrepository.xtvapi.TransactionOffer;
import com.dalnenex.common.model.TransactionOfferImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TransactionOfferViewDataMapperTest {

    /**
     * Every positional argument except purchaseType, billingType and rentalWindow is the same for
     * all offers, so any difference in the mapped output comes from those three.
     */
    private static TransactionOffer offer(String purchaseType, String billingType, int rentalWindow) {
        return new TransactionOfferImpl(new DefaultHalStore(), "offers/1", null, null, null, "Heist", purchaseType, "Single",
                false, 1, 0, "$4.99", "HD", true, false, 0L, null, null, null, Collections.emptySet(), rentalWindow, billingType);
    }

    @Test
    public void rentalShowsItsWindowAndAMonthlySubscriptionItsPricePerMonth() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        TransactionOfferViewDataMapper mapper = new TransactionOfferViewDataMapper(resources);

        TransactionOfferViewData rent = mapper.map(offer("Rent", "Unsupported", 48));
        assertEquals("Rent $4.99", rent.getActionLabel());
        // The window of 48 is shown as "48-hour rental", after the quality and caption badges and
        // joined by " · ".
        assertEquals("HD · CC · 48-hour rental", rent.getDetails());

        TransactionOfferViewData buy = mapper.map(offer("Buy", "Unsupported", 48));
        assertEquals("Buy $4.99", buy.getActionLabel());
        // The window is still 48, but a purchase leaves it out of the details.
        assertEquals("HD · CC", buy.getDetails());

        TransactionOfferViewData subscribe = mapper.map(offer("Subscribe", "Monthly", 0));
        assertEquals("$4.99/month", subscribe.getPrice());
        assertEquals("Subscribe $4.99/month", subscribe.getActionLabel());
    }
}

// Stand-in for the sports player SDK's EPCatalogManager (not served by any registry): the lock the
// feed refreshes share and the callback of event look-ups.
package com.solrotix.androidplayersdk.datamanager;

public class EPCatalogManager {

    public class Lock {
    }

    public interface Callback {
        void onEventUpdate(EPEvents event);

        void onEventRetrivalError(int errorCode);
    }
}

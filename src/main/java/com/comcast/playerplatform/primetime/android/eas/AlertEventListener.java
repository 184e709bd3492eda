package com.comcast.playerplatform.primetime.android.eas;

import java.util.List;

/**
 * Receives the results of the emergency-alert zip-to-FIPS lookup and alert polls. Failures carry
 * a code from 9002 to 9007 and a description.
 */
public interface AlertEventListener {
    void fipsCodeFound(String fipsCode);

    void updateAlertsReceived(List<AlertDataHolder.Alert> alerts);

    void requestFailed(String code, String description);
}

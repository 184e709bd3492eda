package com.dalnenex.cloudtvr.view.parentalcontrols;

public interface PurchasePinValidatedListener {
    void onPurchasePinValidated(PurchasePinPostValidationAction action, String purchasePin);

    /**
     * Every allowed attempt was used up with a wrong PIN.
     */
    void onPurchasePinAttemptsExhausted(PurchasePinPostValidationAction action);
}

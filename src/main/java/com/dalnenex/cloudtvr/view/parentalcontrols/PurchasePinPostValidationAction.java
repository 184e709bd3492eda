package com.dalnenex.cloudtvr.view.parentalcontrols;

/**
 * What follows once the purchase PIN is entered correctly.
 */
public enum PurchasePinPostValidationAction {
    PURCHASE,
    PURCHASE_PIN_SETTINGS
}

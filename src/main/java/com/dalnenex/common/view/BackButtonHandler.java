package com.dalnenex.common.view;

/**
 * This callback interface is intended to be implemented by fragments in order to override back button behavior.
 */
public interface BackButtonHandler {
    /**
     * @return true if the event was handled, no further action required (default behavior will not be taken)
     */
    boolean handleBackPressed();
}

/*
 * The dialog side that the purchase PIN delegate reads its PIN, action and attempt count from and
 * draws its messages on; a null count means no limit.
 */
package com.dalnenex.cloudtvr.view.parentalcontrols;

public interface PurchasePinDialogInterface {
    PurchasePinPostValidationAction getPostValidationAction();

    Integer getAttemptsLeft();

    String getPurchasePin();

    void hidePinPromptStateText();

    void setPinPromptStateText(int stringId, Integer attemptsLeft);

    void setAndAnnouncePinPromptStateContentDescription(int stringId, Integer attemptsLeft);

    void dismiss();
}

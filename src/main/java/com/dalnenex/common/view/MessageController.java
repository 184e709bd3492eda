/*
 * Contract for showing a text message with an int duration.
 */
package com.dalnenex.common.view;

public interface MessageController
{
    void displayMessage(String message, int durationDuration);
}

package com.comcast.playerplatform.primetime.android.constants;

/**
 * Constants for handling player events.
 */
public class PlayerConstants {
}

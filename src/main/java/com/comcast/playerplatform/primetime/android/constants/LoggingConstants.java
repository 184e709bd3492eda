package com.comcast.playerplatform.primetime.android.constants;

/**
 * Constants required for logging.
 */
public class LoggingConstants {
}

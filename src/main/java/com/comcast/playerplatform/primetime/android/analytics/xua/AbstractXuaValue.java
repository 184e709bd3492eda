package com.comcast.playerplatform.primetime.android.analytics.xua;

/**
 * The event-specific payload of an analytics event, written under "VALUE".
 */
public abstract class AbstractXuaValue {
}

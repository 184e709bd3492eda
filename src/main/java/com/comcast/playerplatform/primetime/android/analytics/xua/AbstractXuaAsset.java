package com.comcast.playerplatform.primetime.android.analytics.xua;

/**
 * The asset an analytics event is about, written under "ASSET" with its subclass's own keys.
 */
public abstract class AbstractXuaAsset {
}

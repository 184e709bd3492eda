/*
 * Callback that receives a third-party hash and a token and returns a String.
 */
package com.comcast.playerplatform.primetime.android.player;

public interface ThirdPartyTokenDelegate {

    public abstract String onTokenExpired(String thirdPartyHash, String mpxToken);
}

/*
 * Callback that receives the PlayerSettings.Setting whose value was updated.
 */
package com.comcast.playerplatform.primetime.android.player;

public interface PlayerSettingsListener {

    public void settingUpdated(PlayerSettings.Setting setting);
}

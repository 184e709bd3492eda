/*
 * Enumerates five DRM workflow values, declared in the order shown.
 */
package com.comcast.playerplatform.primetime.android.enums;

public enum DrmWorkflow {
  STREAMING,
  LOCAL,
  NO_DRM,
  drmWorkflow,
    WHITE_LIST;
}

/*
 * Three visibility modes a caller can request for a remote button.
 */
package com.dalnenex.common.view;

public enum X1RemoteButtonVisibilityRequest {
    ALWAYS_ON,
    CONDITIONAL_ON,
    OFF
}

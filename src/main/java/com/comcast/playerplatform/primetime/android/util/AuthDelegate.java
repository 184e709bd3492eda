/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package com.comcast.playerplatform.primetime.android.util;

public interface AuthDelegate {

}

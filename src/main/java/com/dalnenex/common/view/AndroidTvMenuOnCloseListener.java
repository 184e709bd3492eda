/*
 * Marker interface with no methods, used as an on-close listener type.
 */
package com.dalnenex.common.view;

public interface AndroidTvMenuOnCloseListener {

}

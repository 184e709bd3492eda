/*
 * Implemented by grid views that reset their state before they are reused.
 */
package com.dalnenex.common.view.guide;

public interface Recyclable {
    public void onRecycle();
}

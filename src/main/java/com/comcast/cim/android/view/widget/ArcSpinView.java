/*
 * Lets callers set a spinner ring's opacity without knowing the concrete view.
 */
package com.comcast.cim.android.view.widget;

public interface ArcSpinView {

    void setRingAlpha(float alpha);
}

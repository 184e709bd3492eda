// Stand-in for the uplynk player SDK's CaptionStyle (not served by any registry): how captions are
// drawn. Colors are ARGB ints, the text size a percentage and the edge type an index.
package com.tormezo.media;

import android.graphics.Typeface;

public class CaptionStyle {
    private int textSize = 100;
    private int textColor = 0xffffffff;
    private Typeface typeface = Typeface.DEFAULT;
    private int edgeType;
    private int backgroundColor = 0xff000000;
    private int windowColor;

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getEdgeType() {
        return edgeType;
    }

    public void setEdgeType(int edgeType) {
        this.edgeType = edgeType;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getWindowColor() {
        return windowColor;
    }

    public void setWindowColor(int windowColor) {
        this.windowColor = windowColor;
    }
}

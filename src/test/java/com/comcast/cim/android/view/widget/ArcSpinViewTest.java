/*
 * Draws each spin view into a 32 by 32 bitmap filled with white and reads one pixel near the top
 * centre, expecting black from the default ring. Native graphics mode makes Robolectric really
 * rasterise, so the pixel reflects what was drawn. The cases are views made from code alone and
 * one made with a selector drawable as its background.
 */
package com.comcast.cim.android.view.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArcSpinViewTest {

    /** The pixel at twelve o'clock on the ring of a 32 px view, drawn over white. */
    private static int ringTop(View view) {
        // Exact specs force a 32 px square whatever the view would ask for, and layout then places
        // it at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(32, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(32, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 32, 32);
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(16, 1);
    }

    @Test
    public void viewsBuiltInCodeOrWithAStatefulBackgroundDrawTheDefaultRing() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(Color.BLACK, ringTop(new ArcSpinImageView(context)));
        assertEquals(Color.BLACK, ringTop(new ArcSpinTextView(context)));
        assertEquals(Color.BLACK, ringTop(new ArcSpinImageView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.background, "@drawable/listings_item_bg_selector").build())));
    }
}

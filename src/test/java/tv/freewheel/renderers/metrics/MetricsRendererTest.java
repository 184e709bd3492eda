/*
 * Tests MetricsRenderer with a real AdContext, an AdInstance built from lambdas and an
 * IRendererContext whose dispatchEvent records each ad event name, so the assertions check the
 * exact event order. startAd loads and starts a renderer for an ad of the given duration. Playback
 * is simulated by sending streamProgressUpdate events through the AdContext, each carrying
 * timePositionInSeconds. Both tests also require the slot's base view to be left with no children.
 */
package tv.freewheel.renderers.metrics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.Constants;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.ad.interfaces.IEvent;
import tv.freewheel.renderers.interfaces.IRendererContext;

@RunWith(RobolectricTestRunner.class)
public class MetricsRendererTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The ad instance reports this view as its base, and the tests check that it ends empty.
     */
    private final FrameLayout base = new FrameLayout(activity);
    private final AdContext adContext = new AdContext();
    private final List<String> events = new ArrayList<>();

    private void startAd(double duration) {
        // The lambdas supply the base view and the duration, which the renderer uses to plan its
        // events.
        final AdInstance ad = new AdInstance(adContext, () -> base, () -> duration);
        IRendererContext context = new IRendererContext() {
            @Override public IConstants getConstants() { return new Constants(); }
            @Override public Activity getActivity() { return activity; }
            @Override public AdInstance getAdInstance() { return ad; }
            // Support flags are ignored, and every parameter lookup returns null.
            @Override public void setSupportedAdEvent(String eventName, boolean supported) { }
            @Override public void dispatchEvent(String eventName) { events.add(eventName); }
            @Override public Object getParameter(String name) { return null; }
        };
        MetricsRenderer renderer = new MetricsRenderer();
        renderer.load(context);
        renderer.start();
    }

    @Test
    public void anAdWithoutDurationStopsAtStartAndLeavesNoClickOverlayInItsSlot() {
        startAd(0);

        // A zero duration leads straight from start to stop, with no quartile events.
        assertEquals(Arrays.asList("adLoaded", "adStarted", "adStopped"), events);
        assertEquals(0, base.getChildCount());
    }

    @Test
    public void anAdPlayedToItsEndCompletesAndStops() {
        startAd(30);
        // The six updates cover 30 seconds, and each progress event is expected once, in quartile
        // order, before adComplete.
        for (double position : new double[] {100, 108, 116, 124, 129, 130}) {
            adContext.dispatchEvent(new IEvent() {
                @Override public String getType() { return "streamProgressUpdate"; }
                @Override public Map<String, Object> getData() { return Collections.singletonMap("timePositionInSeconds", position); }
            });
        }

        assertEquals(Arrays.asList("adLoaded", "adStarted", "adFirstQuartile", "adMidpoint", "adThirdQuartile", "adComplete",
                "adStopped"), events);
        // Once the ad stops, nothing it added remains in the slot.
        assertEquals(0, base.getChildCount());
    }
}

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
import java.util.List;

import tv.freewheel.ad.AdContext;
import tv.freewheel.ad.AdInstance;
import tv.freewheel.ad.Constants;
import tv.freewheel.ad.interfaces.IConstants;
import tv.freewheel.renderers.interfaces.IRendererContext;

@RunWith(RobolectricTestRunner.class)
public class MetricsRendererTest {

    @Test
    public void anAdWithoutDurationStopsAtStartAndLeavesNoClickOverlayInItsSlot() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final FrameLayout base = new FrameLayout(activity);
        final AdInstance ad = new AdInstance(new AdContext(), () -> base, () -> 0);
        final List<String> events = new ArrayList<>();
        IRendererContext context = new IRendererContext() {
            @Override public IConstants getConstants() { return new Constants(); }
            @Override public Activity getActivity() { return activity; }
            @Override public AdInstance getAdInstance() { return ad; }
            @Override public void setSupportedAdEvent(String eventName, boolean supported) { }
            @Override public void dispatchEvent(String eventName) { events.add(eventName); }
            @Override public Object getParameter(String name) { return null; }
        };
        MetricsRenderer renderer = new MetricsRenderer();
        renderer.load(context);
        renderer.start();

        assertEquals(Arrays.asList("adLoaded", "adStarted", "adStopped"), events);
        assertEquals(0, base.getChildCount());
    }
}

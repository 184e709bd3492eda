/*
 * Inflates app layouts under the app theme to catch two kinds of breakage. The first is any layout
 * that fails for a reason other than a missing view class. The second is four screens lacking the
 * view ids listed for each. Each layout goes into a fresh LinearLayout and the parent is returned,
 * so lookups search the inflated content.
 */
package ca.shaw.freerangetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalnenex.cloudtvr.RunningAppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class LayoutInflationTest extends RunningAppTestCase {

    /**
     * The theme wrapper lets theme attribute references in the layouts resolve against AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    private View inflate(int layoutId) {
        // A real parent lets layout_ attributes become layout params, and attaching to it lets
        // layouts with a merge root inflate at all.
        LinearLayout parent = new LinearLayout(context);
        inflater.inflate(layoutId, parent, true);
        return parent;
    }

    @Test
    public void noLayoutRefersToAMissingResource() throws Exception {
        List<String> missing = new ArrayList<>();
        // Walks every public static field of R.layout by reflection; getInt(null) reads the static
        // resource id.
        for (Field field : R.layout.class.getFields()) {
            try {
                inflate(field.getInt(null));
            } catch (RuntimeException e) {
                // The loop walks to the innermost cause, whose type decides whether the failure
                // counts.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                // A view class not compiled yet is not a resource fault.
                if (!(cause instanceof ClassNotFoundException)) missing.add(field.getName() + ": " + cause);
            }
        }
        // The message joins every failure, so one run reports all broken layouts.
        assertEquals(String.join("\n", missing), 0, missing.size());
    }

    @Test
    public void screensInflateWithTheViewsTheirCodeLooksUp() {
        View recordings = inflate(R.layout.recordings);
        for (int id : new int[]{R.id.recordings_view, R.id.view_control_bar, R.id.alpha_sort_spinner, R.id.view_toggle,
                R.id.dvr_status_container, R.id.advisory_bar, R.id.general_empty_error_state_tip, R.id.loading_indicator}) {
            assertNotNull(context.getResources().getResourceEntryName(id), recordings.findViewById(id));
        }
        View select = inflate(R.layout.select_fragment);
        for (int id : new int[]{R.id.exterior_container, R.id.interior_container, R.id.scrim, R.id.ok_button,
                R.id.clear_all, R.id.selection_list, com.comcast.helio.R.id.title}) {
            assertNotNull(context.getResources().getResourceEntryName(id), select.findViewById(id));
        }
        View tile = inflate(R.layout.restrictable_tile_info_view);
        assertNotNull(tile.findViewById(R.id.checked_out_cover_text));
        assertNotNull(inflate(R.layout.search_results).findViewById(R.id.loading_dots));
    }
}

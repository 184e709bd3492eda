/*
 * Shows a dialog with a heading, a list of options and a single cancel action, where subclasses
 * provide the heading text, the list adapter and the item click listener. Subclass state is an
 * InstanceState restored in onCreate, and the abstract hooks are called from onCreateView each
 * time the view is built. The dialog closes itself whenever the fragment pauses.
 */
package com.dalnenex.common.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.view.metadata.ActionViewContainer;
import com.dalnenex.common.view.metadata.ActionViewInfo;
import com.dalnenex.common.view.metadata.SimpleActionViewType;
import com.dalnenex.common.view.metadata.action.ActionHandler;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AssetOptionsDialogFragment extends DialogFragment {

    public static final String TAG = AssetOptionsDialogFragment.class.getCanonicalName();
    private static final Logger LOG = LoggerFactory.getLogger(AssetOptionsDialogFragment.class);
    private InstanceState instanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // After recreation the saved bundle is read in preference to the arguments; before
        // onCreate runs, getInstanceState returns null.
        if (savedInstanceState != null) {
            instanceState = InstanceState.fromBundle(savedInstanceState, InstanceState.class);
        } else {
            instanceState = InstanceState.fromBundle(getArguments(), InstanceState.class);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The layout carries its own title view, so the window title is removed; this must happen
        // before the dialog's content is set, which is why it is done while creating the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so any layout parameters on the layout's root are not taken
        // from a container.
        View view = inflater.inflate(R.layout.asset_options_dialog, null);
        TextView assetOptionTitle = (TextView) view.findViewById(R.id.asset_options_title);
        assetOptionTitle.setText(getActionOptionsTitle());

        ListView listView = (ListView) view.findViewById(R.id.asset_options_list);
        listView.setAdapter(getOptionsListAdapter());
        listView.setOnItemClickListener(getOnOptionsItemClickListener());

        final ActionViewContainer actionViewContainer = (ActionViewContainer) view.findViewById(R.id.action_view_container);
        ActionViewInfo cancelInfo = new ActionViewInfo(SimpleActionViewType.CANCEL);
        // Cancelling, rather than dismissing, sends the dialog through its cancel path, so cancel
        // listeners run as well.
        cancelInfo.setActionHandler(new ActionHandler() {
            @Override
            public void handle(View view) {
                getDialog().cancel();
            }
        });
        actionViewContainer.setActionViewInfoList(Collections.singletonList(cancelInfo));

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing, for example when another activity comes to the front, always closes the dialog.
        dismiss();
    }

    abstract protected String getActionOptionsTitle();
    abstract protected AdapterView.OnItemClickListener getOnOptionsItemClickListener();
    abstract protected ListAdapter getOptionsListAdapter();

    protected InstanceState getInstanceState() {
        return instanceState;
    }

    public static class InstanceState extends BaseInstanceState {
        private final String watchableSelfId;
        private final String title;
        /**
         * Boxed, so the three-argument constructor can store null and getShowAll may return null;
         * the shorter constructors set false.
         */
        private final Boolean showAll;

        public InstanceState(String watchableSelfId) {
            this.watchableSelfId = watchableSelfId;
            title = null;
            showAll = false;
        }

        public InstanceState(String watchableSelfId, String title) {
            this.watchableSelfId = watchableSelfId;
            this.title = title;
            showAll = false;
        }

        public InstanceState(String watchableSelfId, String title, Boolean showAll) {
            this.watchableSelfId = watchableSelfId;
            this.title = title;
            this.showAll = showAll;
        }
        public String getWatchableSelfId() {
            return watchableSelfId;
        }

        public String getTitle() {
            return title;
        }

        public Boolean getShowAll() {
            return showAll;
        }

    }
}

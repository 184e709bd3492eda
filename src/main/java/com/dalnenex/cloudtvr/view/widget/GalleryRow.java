/*
 * Shows a title and a horizontal RecyclerView of tiles; after inflation it injects its
 * dependencies and wires the views, and bind then installs a fresh GalleryRowAdapter with the
 * items. Each selection goes first to the tile's own onSelection, and the view-all listener is
 * asked only when that returns false. bind must come after onFinishInflate, because the title and
 * list views are looked up there and bind uses them directly.
 */
package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.XtvApplication;
import com.dalnenex.cloudtvr.action.ReturnDownloadActionHandlerFactory;
import com.dalnenex.cloudtvr.action.TransactionActionHandlerFactory;
import com.dalnenex.cloudtvr.downloads.DownloadManager;
import com.dalnenex.cloudtvr.inhome.RestrictionsManager;
import com.dalnenex.cloudtvr.model.GalleryItemViewModel;
import com.dalnenex.cloudtvr.model.resumepoint.ResumePointManager;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.view.DeferredAction;
import com.dalnenex.cloudtvr.view.saved.EndpointReferralType;
import com.dalnenex.cloudtvr.view.saved.GalleryRowAdapter;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.utils.InternetConnection;
import com.dalnenex.common.view.ErrorFormatter;
import com.dalnenex.common.view.FlowController;
import com.dalnenex.common.view.metadata.action.DeleteRecordingActionHandlerFactory;

import java.util.List;

/**
 * A titled, horizontally scrolling row of gallery tiles. A selected tile handles itself; when it
 * does not (the "view all" tile), the row's view-all listener runs.
 */
public class GalleryRow extends LinearLayout {

    /**
     * The tile shapes a row can show, with their art size.
     */
    public enum TileType {
        /**
         * Portrait tile, 120 by 180 dp, a 2:3 ratio.
         */
        POSTER(120, 180),
        /**
         * 213 by 120 dp, about 1.78 to 1, close to 16:9.
         */
        LANDSCAPE(213, 120),
        /**
         * 160 by 90 dp, exactly 16:9.
         */
        NETWORK(160, 90);

        private final int widthDp;
        private final int heightDp;

        TileType(int widthDp, int heightDp) {
            this.widthDp = widthDp;
            this.heightDp = heightDp;
        }

        public int getWidthDp() {
            return widthDp;
        }

        public int getHeightDp() {
            return heightDp;
        }
    }

    /**
     * Receives the row itself, so one listener can serve several rows and tell them apart.
     */
    public interface OnViewAllListener {
        void onViewAll(GalleryRow row);
    }

    /**
     * Package-visible so GalleryRow_MembersInjector can set them; they stay null until
     * onFinishInflate injects them.
     */
    DownloadManager downloadManager;
    DeleteRecordingActionHandlerFactory deleteRecordingActionHandlerFactory;
    ReturnDownloadActionHandlerFactory returnDownloadActionHandlerFactory;
    TransactionActionHandlerFactory transactionActionHandlerFactory;
    XtvUserManager userManager;
    ErrorFormatter errorFormatter;
    RestrictionsManager restrictionManager;
    InternetConnection internetConnection;
    ResumePointManager resumePointManager;

    private TextView titleView;
    private RecyclerView itemsView;
    private GalleryRowAdapter adapter;

    /**
     * Constructors do no setup; all wiring waits for onFinishInflate, so a row built in code
     * without inflating its children has no views to bind.
     */
    public GalleryRow(Context context) {
        super(context);
    }

    public GalleryRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ((XtvApplication) getContext().getApplicationContext()).getApplicationComponent().inject(this);
        // Both lookups require the inflated children to carry these ids; a missing one leaves the
        // field null and the next line or bind fails.
        titleView = (TextView) findViewById(R.id.gallery_row_title);
        itemsView = (RecyclerView) findViewById(R.id.gallery_row_items);
        // Horizontal and not reversed, so the first item sits at the start edge.
        itemsView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Fills the row. Selections are passed to each tile with the screen, flow controller and
     * referral given here.
     */
    public void bind(String title, List<? extends GalleryItemViewModel> items, final TileType tileType, ArtImageLoader artImageLoader,
                     final DeferredAction screen, final FlowController flowController, final EndpointReferralType referralType,
                     final OnViewAllListener onViewAllListener) {
        titleView.setText(title);
        // A null title hides the view with GONE, so it takes no space above the tiles.
        titleView.setVisibility(title == null ? GONE : VISIBLE);
        // A new adapter is made on each call, so rebinding drops the old items and the old
        // listener rather than merging them.
        adapter = new GalleryRowAdapter(artImageLoader, tileType, new GalleryRowAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(GalleryItemViewModel item, GalleryRowAdapter.GalleryItemViewHolder holder) {
                // Example: a tile that handles its own selection returns true and nothing else
                // runs; a tile returning false triggers onViewAll if a listener was given, and
                // otherwise the tap does nothing more.
                boolean handled = item.onSelection(screen, flowController, referralType, tileType, holder, false);
                if (!handled && onViewAllListener != null) {
                    onViewAllListener.onViewAll(GalleryRow.this);
                }
            }
        });
        adapter.setItems(items);
        itemsView.setAdapter(adapter);
    }

    public String getTitle() {
        // Reads the text back from the view, so it reflects the last bind rather than a stored
        // field.
        return titleView.getText().toString();
    }
}

/*
 * Turns a list of gallery item view models into RecyclerView tiles whose art size comes from the
 * row's tile type. setItems copies the caller's list into the adapter's own list and redraws every
 * tile. onCreateViewHolder fixes the art size in pixels once per inflated view, and
 * onBindViewHolder reads that size back to request art at the same dimensions. Binding then fills
 * the text and progress views and sets a click handler. That handler passes the bound item and its
 * holder to the listener given at construction, which decides what selection does.
 */
package com.dalnenex.cloudtvr.view.saved;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.cloudtvr.model.GalleryItemViewModel;
import com.dalnenex.cloudtvr.view.vod.ViewAllRowViewModel;
import com.dalnenex.cloudtvr.view.widget.GalleryRow;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.view.ArtView;

import java.util.ArrayList;
import java.util.List;

/**
 * Tiles of one gallery row: art sized for the row's tile type, title, subtitle and watch
 * progress. Selecting a tile goes to the listener with the tile's holder.
 */
public class GalleryRowAdapter extends RecyclerView.Adapter<GalleryRowAdapter.GalleryItemViewHolder> {

    /**
     * Receives the item that was bound when the click happened, together with the holder showing
     * it.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(GalleryItemViewModel item, GalleryItemViewHolder holder);
    }

    private final ArtImageLoader artImageLoader;
    private final GalleryRow.TileType tileType;
    private final OnItemSelectedListener onItemSelectedListener;
    /**
     * The adapter's own copy of the items, replaced as a whole by setItems, so later edits to a
     * caller's list do not reach the tiles.
     */
    private final List<GalleryItemViewModel> items = new ArrayList<>();

    public GalleryRowAdapter(ArtImageLoader artImageLoader, GalleryRow.TileType tileType, OnItemSelectedListener onItemSelectedListener) {
        this.artImageLoader = artImageLoader;
        this.tileType = tileType;
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Clearing before adding makes the new list replace the old one rather than append to it. No
     * per-item diff is computed, so notifyDataSetChanged rebinds every visible tile. An empty list
     * leaves the row with no tiles. A null list throws in addAll, after the old items have already
     * been cleared.
     */
    public void setItems(List<? extends GalleryItemViewModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1, just as
     * the list does.
     */
    public GalleryItemViewModel getItem(int position) {
        return items.get(position);
    }

    @Override
    public GalleryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_row_item, parent, false);
        // The tile type's dp size is converted to pixels here, and the int cast truncates. For
        // example, 150 dp at density 2.0 gives 300 px, and 101 dp at density 1.5 gives 151 px
        // (from 151.5). There is one tileType per adapter, so every holder keeps this size for its
        // whole life.
        ViewGroup.LayoutParams artParams = view.findViewById(R.id.gallery_item_art).getLayoutParams();
        float density = parent.getResources().getDisplayMetrics().density;
        artParams.width = (int) (tileType.getWidthDp() * density);
        artParams.height = (int) (tileType.getHeightDp() * density);
        return new GalleryItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryItemViewHolder holder, int position) {
        final GalleryItemViewModel item = items.get(position);
        // Resets first so that a recycled holder does not keep showing the previous item's art
        // while the new load runs.
        holder.art.resetToPlaceholderState(item.getTitle());
        holder.art.setTitle(item.getTitle());
        // These are the pixel sizes set in onCreateViewHolder, so art is requested at the size it
        // will be drawn.
        int width = holder.art.getLayoutParams().width;
        int height = holder.art.getLayoutParams().height;
        // With a null loader no art is requested, and the view stays in its placeholder state.
        if (artImageLoader != null) {
            String posterArtUrl = item.getPosterArtUrl(width, height);
            // The creative work's art is used only when there is no poster URL and a creative work
            // exists. In every other case the URL pair is passed on, even when both URLs are null.
            if (posterArtUrl == null && item.getCreativeWork() != null) {
                artImageLoader.loadArtFromCreativeWork(item.getCreativeWork(), width, height, holder.art);
            } else {
                artImageLoader.loadArtFromUrls(posterArtUrl, item.getFallbackArtUrl(width, height), holder.art, null);
            }
        }
        // A view-all tile shows a formatted string built from its total in place of its title. The
        // content description below still uses getTitle.
        holder.title.setText(item instanceof ViewAllRowViewModel
                ? holder.itemView.getContext().getString(R.string.vod_view_all_tile, ((ViewAllRowViewModel) item).getTotal()) : item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // A null subtitle hides the line entirely, so it takes up no space.
        holder.subtitle.setVisibility(item.getSubtitle() == null ? View.GONE : View.VISIBLE);
        // The bar shows only for values above zero, so a value of 0 hides it.
        holder.progress.setVisibility(item.getPercentComplete() > 0 ? View.VISIBLE : View.GONE);
        holder.progress.setProgress(item.getPercentComplete());
        holder.itemView.setContentDescription(item.getTitle());
        // A new listener is set on each bind, so a recycled view reports the item it shows now
        // rather than one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemSelectedListener.onItemSelected(item, holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the four child views once per inflated layout, so binding does not repeat
     * findViewById.
     */
    public static class GalleryItemViewHolder extends RecyclerView.ViewHolder {
        public final ArtView art;
        public final TextView title;
        public final TextView subtitle;
        public final ProgressBar progress;

        public GalleryItemViewHolder(View itemView) {
            super(itemView);
            art = (ArtView) itemView.findViewById(R.id.gallery_item_art);
            title = (TextView) itemView.findViewById(R.id.gallery_item_title);
            subtitle = (TextView) itemView.findViewById(R.id.gallery_item_subtitle);
            progress = (ProgressBar) itemView.findViewById(R.id.gallery_item_progress);
        }
    }
}

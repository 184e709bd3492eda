/*
 * Holds its own copy of the program list and shows each as a poster tile; setPrograms replaces the
 * whole list and redraws every tile. Binding a tile first resets its art view to a placeholder
 * state with the title, then asks the loader for the creative work's art at the art view's layout
 * width and height. A tap goes through the flow controller to either the entity detail or
 * playback.
 */
package com.dalnenex.cloudtvr.view.vod;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.image.ArtImageLoader;
import com.dalnenex.common.view.ArtView;
import com.dalnenex.common.view.FlowController;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster tiles of on-demand programs. A tile opens its program's entity when it names one and
 * plays the program otherwise.
 */
class VodProgramGridAdapter extends RecyclerView.Adapter<VodProgramGridAdapter.TileViewHolder> {
    private final ArtImageLoader artImageLoader;
    private final FlowController flowController;
    /**
     * Filled by copying the caller's list, so later changes to that list do not reach the grid.
     */
    private final List<VodProgram> programs = new ArrayList<>();

    VodProgramGridAdapter(ArtImageLoader artImageLoader, FlowController flowController) {
        this.artImageLoader = artImageLoader;
        this.flowController = flowController;
    }

    void setPrograms(List<VodProgram> newPrograms) {
        programs.clear();
        programs.addAll(newPrograms);
        // Whole-set notification, so every visible tile rebinds.
        notifyDataSetChanged();
    }

    @Override
    public TileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_row_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TileViewHolder holder, int position) {
        final VodProgram program = programs.get(position);
        holder.art.resetToPlaceholderState(program.getTitle());
        holder.art.setTitle(program.getTitle());
        artImageLoader.loadArtFromCreativeWork(program.getCreativeWork(), holder.art.getLayoutParams().width,
                holder.art.getLayoutParams().height, holder.art);
        holder.title.setText(program.getTitle());
        holder.subtitle.setText(program.getProviderName());
        holder.itemView.setContentDescription(program.getTitle());
        // A new listener on each bind, capturing the program now at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreativeWork creativeWork = program.getCreativeWork();
                // A missing creative work or a missing entity link both fall through to playing
                // the program.
                if (creativeWork != null && creativeWork.getEntityCreativeWorkLink() != null) {
                    flowController.showEntityDetail(creativeWork.getEntityCreativeWorkLink(), creativeWork.getCreativeWorkType());
                } else {
                    flowController.playProgram(program);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * Finds the art, title and subtitle views once per tile instead of on every bind.
     */
    static class TileViewHolder extends RecyclerView.ViewHolder {
        final ArtView art;
        final TextView title;
        final TextView subtitle;

        TileViewHolder(View itemView) {
            super(itemView);
            art = (ArtView) itemView.findViewById(R.id.gallery_item_art);
            title = (TextView) itemView.findViewById(R.id.gallery_item_title);
            subtitle = (TextView) itemView.findViewById(R.id.gallery_item_subtitle);
        }
    }
}

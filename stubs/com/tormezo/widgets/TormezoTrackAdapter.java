// Stand-in for the uplynk player SDK's TormezoTrackAdapter (not served by any registry): lists
// tracks in a spinner by name, each item's id being its track number.
package com.tormezo.widgets;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.tormezo.media.MediaPlayer;

import java.util.List;

public class TormezoTrackAdapter extends ArrayAdapter<MediaPlayer.TormezoTrackInfo> {
    public TormezoTrackAdapter(Context context, int resource, List<MediaPlayer.TormezoTrackInfo> tracks) {
        super(context, resource, tracks);
    }

    @Override
    public long getItemId(int position) {
        // Spinners also ask for positions outside an empty or shorter list.
        return position >= 0 && position < getCount() ? getItem(position).getTrackNumber() : position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}

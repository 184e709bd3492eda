// Stand-in for header-decor's StickyHeaderAdapter (ca.barrenechea.header-decor, not served by Maven
// Central): what a RecyclerView adapter gives a sticky header decoration.
package ca.barrenechea.widget.recyclerview.decoration;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}

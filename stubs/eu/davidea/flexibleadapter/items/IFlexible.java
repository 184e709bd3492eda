// Stand-in for FlexibleAdapter's IFlexible (eu.davidea:flexible-adapter; the served 5.x is built on
// androidx, this code on the support library): an item that makes and binds its own view holder.
package eu.davidea.flexibleadapter.items;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public interface IFlexible<VH extends RecyclerView.ViewHolder> {
    boolean isDraggable();

    void setDraggable(boolean draggable);

    @LayoutRes
    int getLayoutRes();

    VH createViewHolder(View view, FlexibleAdapter<IFlexible> adapter);

    void bindViewHolder(FlexibleAdapter<IFlexible> adapter, VH holder, int position, List<Object> payloads);
}

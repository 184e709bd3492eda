// Stand-in for FlexibleAdapter's AbstractFlexibleItem (eu.davidea:flexible-adapter; the served 5.x
// is built on androidx, this code on the support library).
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {
    private boolean draggable = false;

    @Override
    public boolean isDraggable() {
        return draggable;
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}

// Stand-in for FlexibleAdapter's adapter (eu.davidea:flexible-adapter; the served 5.x is built on
// androidx, this code on the support library). Each item's layout is its view type: the first item
// of a type inflates the layout and makes the holder, and each item binds its own holder.
package eu.davidea.flexibleadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items;

    public FlexibleAdapter(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutRes();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (T item : items) {
            if (item.getLayoutRes() == viewType) {
                return item.createViewHolder(view, (FlexibleAdapter<IFlexible>) this);
            }
        }
        throw new IllegalStateException("No item has the layout of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        items.get(position).bindViewHolder((FlexibleAdapter<IFlexible>) this, holder, position, payloads);
    }
}

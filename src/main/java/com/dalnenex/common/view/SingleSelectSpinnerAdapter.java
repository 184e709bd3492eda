/*
 * Spinner adapter over a fixed string array. It shows each string in its own row and, in the
 * drop-down list, highlights the row whose index matches the stored selection.
 */
package com.dalnenex.common.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import ca.shaw.freerangetv.R;

public class SingleSelectSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final LayoutInflater inflater;
    private final String[] items;

    /**
     * Defaults to 0, so the first row is highlighted until setSelectedItem is called.
     */
    private int selectedItem;

    public SingleSelectSpinnerAdapter(LayoutInflater inflater, String[] items) {
        this.inflater = inflater;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call, with no parent attached.
        View spinnerView = inflater.inflate(R.layout.single_select_spinner_item, null);

        String item = (String) getItem(position);
        TextView itemText = (TextView) spinnerView.findViewById(R.id.item_text);
        itemText.setText(item);

        return spinnerView;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        View dropDownItem = inflater.inflate(R.layout.single_select_spinner_drop_down_item, null);

        TextView itemText = (TextView) dropDownItem.findViewById(R.id.item_text);
        itemText.setText((String) getItem(position));
        // Only the row at the stored index is marked selected.
        if(position == selectedItem) {
            itemText.setSelected(true);
        } else {
            itemText.setSelected(false);
        }

        return dropDownItem;
    }

    public void setSelectedItem(int selectedItem) {
        // Changing the index does not notify observers; the new highlight appears when drop-down
        // rows are next built.
        this.selectedItem = selectedItem;
    }

    public int getSelectedItem() {
        return selectedItem;
    }
}

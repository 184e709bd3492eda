/*
 * Callback that receives the clicked view and its adapter position in a list.
 */
package com.dalnenex.common.view;

import android.view.View;

public interface RecyclerViewOnItemClickListener {
    void onItemClick(View view, int position);
}

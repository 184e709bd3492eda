/*
 * Opens a CompoundActionDialog listing a composite button's child actions when that button is
 * tapped. The dialog is anchored to the tapped view only when the compound_action_dialog_anchored
 * resource is true; otherwise the anchor is cleared.
 */
package com.dalnenex.common.view.metadata;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.view.ViewExtKt;
import com.dalnenex.common.view.metadata.action.ActionHandler;

import java.util.List;

class CompoundActionButtonHandler implements ActionHandler {
    /**
     * Child infos built by ActionViewInfoListFactory; this reference is passed to each dialog, not
     * copied.
     */
    private final List<ActionViewInfo> collapsedActionViewInfoList;

    CompoundActionButtonHandler(List<ActionViewInfo> collapsedActionViewInfoList) {
        this.collapsedActionViewInfoList = collapsedActionViewInfoList;
    }

    @Override
    public void handle(View v) {

        boolean shouldAnchor = v.getContext().getResources().getBoolean(R.bool.compound_action_dialog_anchored);

        CompoundActionDialog dialog = new CompoundActionDialog();
        if(shouldAnchor){
            dialog.setAnchorView(v);
        } else {
            dialog.setAnchorView(null);
        }
        dialog.setCollapsedActionViewInfoList(collapsedActionViewInfoList);
        // The activity found from the view must be a FragmentActivity for this cast. The tag is
        // the dialog's simple class name.
        dialog.show(((FragmentActivity) ViewExtKt.findActivityContext(v)).getSupportFragmentManager(),
                CompoundActionDialog.class.getSimpleName());
    }
}

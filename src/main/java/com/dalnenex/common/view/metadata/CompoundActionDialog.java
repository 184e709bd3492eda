/*
 * Shows a composite button's child actions in an AlertDialog, optionally placed beside the button
 * that opened it. Callers set the child list and the anchor through setters before showing it.
 * onCreateDialog then announces the choices for accessibility, fills an ActionViewContainer, and
 * sizes and positions the window. The dialog is dismissed on any configuration change or pause.
 */
package com.dalnenex.common.view.metadata;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import ca.shaw.freerangetv.R;

import com.dalnenex.common.accessibility.Accessibility;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompoundActionDialog extends DialogFragment {

  private static final Logger LOG = LoggerFactory.getLogger(CompoundActionDialog.class);

  /**
   * Held only in fields, not in arguments or saved state; the list must be set before
   * onCreateDialog, which iterates it.
   */
  private List<ActionViewInfo> collapsedActionViewInfoList;
  private View anchorView;

  @Override
  public void onConfigurationChanged(final Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    LOG.debug("On Configuration Change");
    // Closes the dialog rather than carrying it across the change, since its list and anchor exist
    // only in fields.
    dismiss();
  }

  @Override
  public void onPause() {
    super.onPause();
    LOG.debug("On Pause");
    dismiss();
  }

  public void setAnchorView (final View anchor){
    anchorView = anchor;
  }

  public void setCollapsedActionViewInfoList(
          final List<ActionViewInfo> collapsedActionViewInfoList) {
    this.collapsedActionViewInfoList = collapsedActionViewInfoList;
  }

  @Override
  public Dialog onCreateDialog(final Bundle savedInstanceState) {

    View content = View.inflate(getActivity(), R.layout.action_button_overflow, null);
    ActionViewContainer container = (ActionViewContainer) content.findViewById(R.id.overflow_container);

    // Accessibility
    StringBuilder accessibilityMessageBuilder = new StringBuilder();
    accessibilityMessageBuilder.append(getString(R.string.action_button_compound_dialog_accessibility_title));
    accessibilityMessageBuilder.append(". ");
    // The announcement reads as "title. label1. label2. " with one label per child, in list order.
    for(ActionViewInfo viewInfo : collapsedActionViewInfoList){
      accessibilityMessageBuilder.append(viewInfo.getType().getLabel(getContext()));
      accessibilityMessageBuilder.append(". ");
    }

    Accessibility.postAnnouncementWithInterrupt(content, accessibilityMessageBuilder.toString());

    // buttons in the dialog are shown without icons
    for (ActionViewInfo info : collapsedActionViewInfoList ) {
      // This mutates the shared info objects, so they keep showIcon false after the dialog closes.
      info.setShouldShowIcon(false);
    }

    container.setActionViewInfoList(collapsedActionViewInfoList);

    AlertDialog.Builder bob = new AlertDialog.Builder(getActivity());
    bob.setView(container);
    AlertDialog dialog = bob.show();
    container.setDialog(dialog);
    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

    if(getActivity().getResources().getBoolean(R.bool.compound_action_dialog_anchored)) {
      // place the dialog relative to the anchor view
      Rect anchorRect = new Rect();
      // Read only when the same resource the handler checked is true, which is when it set a
      // non-null anchor. An all-zero rect keeps the window's default position.
      anchorView.getGlobalVisibleRect(anchorRect);
      int screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
      int screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
      if (anchorRect.top == 0 && anchorRect.bottom == 0 && anchorRect.left == 0 && anchorRect.right == 0) {
        // default location if we need it
      } else {
        // The dialog opens on the side with more room. Example: screenHeight 1920, anchor top
        // 1500, bottom 1600; 1500 > 320, so gravity is BOTTOM and y = 420, putting the dialog's
        // bottom edge at the anchor's top.
        if (anchorRect.top > screenHeight - anchorRect.bottom) {
          dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
          params.y = screenHeight - anchorRect.top;
        } else {
          dialog.getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
          params.y = anchorRect.bottom;
        }
        // With RIGHT gravity, x is measured from the right edge, aligning the dialog's right edge
        // with the anchor's. Example: width 1080, right 1000 gives x = 80.
        params.x = screenWidth - anchorRect.right;
      }
    }
    // The width comes from the container's normalized child widths, in both anchored and
    // unanchored cases.
    params.width = container.normalizeViewWidths();



    dialog.getWindow().setBackgroundDrawableResource(R.color.defaultBackground);
    // The edited params take effect only when written back here.
    dialog.getWindow().setAttributes(params);
    dialog.setCanceledOnTouchOutside(true);
    return dialog;
  }
}

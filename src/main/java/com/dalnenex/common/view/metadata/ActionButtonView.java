/*
 * Shows one action as a button, with its label, tag and optional left icon taken from an
 * ActionViewType. The constructors call update(), but it returns early because no type is bound
 * yet. The button is drawn only once bindToActionButton stores a type. After that, setRestricted
 * redraws it in either a dimmed, disabled state or a normal, enabled one. setShouldShowIcon stores
 * its flag without redrawing, so callers set it before binding.
 */
package com.dalnenex.common.view.metadata;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.ViewGroup;

import ca.shaw.freerangetv.R;

import org.apache.commons.lang3.ArrayUtils;

public class ActionButtonView extends AppCompatButton {

    private ActionViewType actionViewType;
    private boolean restricted;
    private boolean shouldShowIcon;

    public ActionButtonView(Context context) {
        super(context);
        update();
    }

    public ActionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        update();
    }

    public ActionButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        update();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return super.getLayoutParams();
    }

    /**
     * Rebuilds text, tag, icon and enabled state from the bound type and the two flags. It does
     * nothing until a type is bound, so each setter that should take effect calls it again.
     */
    private void update() {
        Context context = getContext();
        if(context == null) {
            return;
        }
        if(actionViewType == null) {
            return;
        }

        setText(actionViewType.getLabel(context));
        setTag(actionViewType);

        // The current text colors are read first and used as the icon tint, so the icon follows
        // the text's state colors, such as pressed or disabled.
        ColorStateList textColors = this.getTextColors();

        // Set the drawable image on the button.
        if(!getResources().getBoolean(R.bool.suppress_action_button_icons) &&
                actionViewType.getDrawableId() != 0 && shouldShowIcon) {
            Drawable originDrawable = AppCompatResources.getDrawable(getContext(), actionViewType.getDrawableId());
            if(originDrawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(originDrawable);
                DrawableCompat.setTintList(wrappedDrawable, textColors);
                setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null);
            }
        }
        else {
            // Clears any icon left over from an earlier binding, since views can be rebound.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // if action button is restricted set grayed out appearance. If unrestricted, restore properties that may have changed.
        if(!restricted) {
            setTextColor(textColors);
            // Index 0 of the compound drawables is the left slot, where the icon is placed above.
            // An alpha of 127 is about half of the full 255.
            if(!ArrayUtils.isEmpty(getCompoundDrawables()) && getCompoundDrawables()[0] != null) {
                getCompoundDrawables()[0].setAlpha(255);
            }
            setEnabled(true);
        }
        else {
            setTextColor(textColors);
            if(!ArrayUtils.isEmpty(getCompoundDrawables()) && getCompoundDrawables()[0] != null) {
                getCompoundDrawables()[0].setAlpha(127);
            }
            setEnabled(false);
        }
    }

    public void bindToActionButton(ActionViewType actionViewType) {
        this.actionViewType = actionViewType;
        update();
    }

    public boolean isRestricted() {
        return restricted;
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
        update();
    }

    public ActionViewType getActionViewType() {
        return actionViewType;
    }

    /**
     * Only stores the flag. It is applied at the next bindToActionButton or setRestricted call.
     */
    public void setShouldShowIcon(boolean shouldShowIcon) {
        this.shouldShowIcon = shouldShowIcon;
    }
}

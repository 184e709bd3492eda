package com.dalnenex.cloudtvr.view.widget;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.dalnenex.cloudtvr.R;
import com.dalnenex.common.view.drawable.DividerDrawable;

/**
 * Gives a button a divider background whose line gets thicker when the button is pressed or
 * focused. init builds two DividerDrawables that differ only in thickness and puts them in a
 * StateListDrawable. Every constructor calls init, so the background is set however the button is
 * created.
 */
public class XtvStyledButton extends AppCompatButton {

    public XtvStyledButton(Context context) {
        super(context);
        init();
    }

    public XtvStyledButton(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public XtvStyledButton(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
    }

    private void init() {
        DividerDrawable divider = new DividerDrawable();
        // Both drawables show the same sides in the same colour, so the only visible change
        // between states is the line thickness.
        divider.showSides(false, true, false, true);
        divider.setDividerSize(getContext().getResources().getDimensionPixelSize(R.dimen.action_button_divider_thickness));
        divider.setColor(getContext().getResources().getColor(R.color.grey9));

        DividerDrawable dividerActive = new DividerDrawable();
        dividerActive.showSides(false, true, false, true);
        dividerActive.setDividerSize(getContext().getResources().getDimensionPixelSize(R.dimen.action_button_divider_thickness_active));
        dividerActive.setColor(getContext().getResources().getColor(R.color.grey9));

        StateListDrawable button = new StateListDrawable();
        // StateListDrawable uses the first state that matches. The empty state set matches every
        // state, so it has to be added last as the fallback, or it would hide the pressed and
        // focused entries.
        button.addState(new int[]{android.R.attr.state_pressed}, dividerActive);
        button.addState(new int[]{android.R.attr.state_focused}, dividerActive);
        button.addState(new int[]{}, divider);

        setBackground(button);
    }
}

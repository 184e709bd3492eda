/*
 * Layout container for a fly-in menu that, once its children are inflated from XML, looks up three
 * child views and exposes them through getters so other code can fill and drive the menu.
 */
package com.dalnenex.common.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ca.shaw.freerangetv.R;

public class FlyinMenu extends LinearLayout {
    private ViewGroup flyinMenuGroupsContainer;
    private View settingsButton;
    private View selectedFlyinMenuItemIndicator;

    public FlyinMenu(Context context) {
        super(context);
    }

    public FlyinMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlyinMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlyinMenu(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups have to wait until inflation finishes, so a menu built in code and never
        // inflated keeps all three getters returning null.
        initViews();
    }

    private void initViews() {
        // A missing id leaves its field null rather than failing.
        flyinMenuGroupsContainer = (ViewGroup) findViewById(R.id.flyin_menu_groups_container);
        selectedFlyinMenuItemIndicator = findViewById(R.id.flyin_menu_selection_indicator);
        settingsButton = findViewById(R.id.settings_btn);
    }

    public ViewGroup getFlyinMenuGroupsContainer() {
        return flyinMenuGroupsContainer;
    }

    public View getSelectedFlyinMenuItemIndicator() {
        return selectedFlyinMenuItemIndicator;
    }

    public View getSettingsButton() {
        return settingsButton;
    }
}

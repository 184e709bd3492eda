package com.dalnenex.cloudtvr.view.saved;

import android.app.Activity;

import com.dalnenex.cloudtvr.XtvApplication;

/**
 * A purchase group with several purchases. Purchase groups carry no members to show, so the screen holds what the component injects.
 */
public class PurchasesMultiDetailFragment extends PurchaseDetailFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((XtvApplication) activity.getApplication()).getApplicationComponent().inject(this);
    }
}

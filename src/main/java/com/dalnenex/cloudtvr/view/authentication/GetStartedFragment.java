/*
 * Shows one onboarding page whose layout resource id is passed in through the fragment's arguments
 * Bundle. newInstance stores the id under the key "layoutId", and onCreateView reads it back and
 * inflates that layout. The instance is retained across activity re-creation.
 */
package com.dalnenex.cloudtvr.view.authentication;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnenex.cloudtvr.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressLint("ValidFragment")
public class GetStartedFragment extends Fragment {
    private static final Logger LOG = LoggerFactory.getLogger(GetStartedFragment.class.getName());
    
    /**
     * Use this instead of the constructor: onCreateView calls getArguments(), which returns null
     * on a fragment whose arguments were never set.
     */
    public static GetStartedFragment newInstance(int layoutId) {
        final Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        GetStartedFragment fragment = new GetStartedFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes such as rotation, so onCreate
        // does not run again for the retained instance.
        setRetainInstance(true);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Falls back to get_started_1 only when the "layoutId" key is absent from the Bundle. An
        // id passed to newInstance is always used, whatever its value.
        int layoutId = getArguments().getInt("layoutId", R.layout.get_started_1);
        return inflater.inflate(layoutId, null);
    }
}

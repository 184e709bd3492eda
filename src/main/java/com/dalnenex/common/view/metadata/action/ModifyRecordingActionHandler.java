/*
 * Opens the modify-recording fragment for an asset. The entry points narrow in steps. handle
 * resolves the FragmentActivity from a clicked view, and execute(FragmentActivity) takes its
 * support fragment manager. execute(FragmentManager) then adds a ModifyRecordingFragment under a
 * fixed tag unless one is already attached.
 */
package com.dalnenex.common.view.metadata.action;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.recording.ModifiableAsset;
import com.dalnenex.common.view.ViewExtKt;
import com.dalnenex.common.view.recording.ModifyRecordingFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModifyRecordingActionHandler implements ActionHandler {

	private static final Logger LOG = LoggerFactory.getLogger(ModifyRecordingActionHandler.class);

    private final ModifiableAsset modifiableAsset;
	private final CreativeWorkType creativeWorkType;

    /**
     * Leaves the work type null.
     */
    public ModifyRecordingActionHandler(ModifiableAsset asset) {
		this(asset, null);
	}

	public ModifyRecordingActionHandler(final ModifiableAsset modifiableAsset,
										final CreativeWorkType creativeWorkType) {
        this.modifiableAsset = modifiableAsset;
		this.creativeWorkType = creativeWorkType;
    }

	@Override
	public void handle(View view) {
		// The view's activity context must be a FragmentActivity, or this cast throws
		// ClassCastException.
		final FragmentActivity fragmentActivity = (FragmentActivity) ViewExtKt.findActivityContext(view);
		execute(fragmentActivity);
	}

	public void execute(FragmentActivity fragmentActivity) {
		execute(fragmentActivity.getSupportFragmentManager());
	}

	/**
	 * Works with any support FragmentManager passed in, not only an activity's own.
	 */
	public void execute(FragmentManager fragmentManager) {
		final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		final String tag = "MODIFY_RECORDING";
		// The tag lookup stops a second fragment from being added on repeated calls. The
		// transaction is committed even when nothing was added.
		if (fragmentManager.findFragmentByTag(tag) == null) {
			fragmentTransaction.add(new ModifyRecordingFragment(modifiableAsset, creativeWorkType), tag);
		}

		// Note that if activity is paused, this commit will throw an IllegalStateException
		fragmentTransaction.commit();
	}
}

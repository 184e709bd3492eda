/*
 * Opens the cancel-scheduled-recording fragment when an action view is clicked. handle finds the
 * hosting FragmentActivity from the view. It then adds a CancelScheduledRecordingFragment built
 * from the asset and an optional work type under a fixed tag, so a repeat click while one is
 * attached adds nothing.
 */
package com.dalnenex.common.view.metadata.action;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.comcast.cim.halrepository.xtvapi.program.CreativeWorkType;
import com.comcast.cim.halrepository.xtvapi.program.recording.CancellableAsset;
import com.dalnenex.common.view.ViewExtKt;
import com.dalnenex.common.view.recording.CancelScheduledRecordingFragment;

public class CancelScheduledRecordingActionHandler implements ActionHandler {

	private final CancellableAsset cancellableAsset;
	private final CreativeWorkType creativeWorkType;

	/**
	 * Leaves the work type null.
	 */
	public CancelScheduledRecordingActionHandler(final CancellableAsset cancellableAsset) {
		this(cancellableAsset, null);
	}

	public CancelScheduledRecordingActionHandler(final CancellableAsset cancellableAsset,
												 final CreativeWorkType creativeWorkType) {
		this.cancellableAsset = cancellableAsset;
		this.creativeWorkType = creativeWorkType;
	}

	@Override
	public void handle(final View view) {
		// The view's activity context must be a FragmentActivity, or this cast throws
		// ClassCastException.
		final FragmentActivity fragmentActivity = (FragmentActivity) ViewExtKt.findActivityContext(view);

		final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
		final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

		final String tag = "CANCEL_SCHEDULED_RECORDING_TAG";
		// The tag lookup keeps at most one fragment attached. When one exists, the empty
		// transaction is still committed.
		if (fragmentManager.findFragmentByTag(tag) == null) {
			fragmentTransaction.add(new CancelScheduledRecordingFragment(
							cancellableAsset, creativeWorkType),
							tag);
		}

		// Note that if activity is paused, this commit will throw an IllegalStateException
		fragmentTransaction.commit();
	}
}

/*
 * Callback run when a grid program detail view is cancelled.
 */
package com.dalnenex.common.view.guide;

public interface GridProgramDetailViewCancelListener {

    public void onDetailViewCancel();
}

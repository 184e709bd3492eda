/*
 * Supplies a new RecordingGroupPresenter each time create is called.
 */
package com.dalnenex.common.view.recording;

public interface RecordingGroupPresenterFactory {

    public RecordingGroupPresenter create();
}

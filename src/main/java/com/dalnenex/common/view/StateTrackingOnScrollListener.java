/*
 * Remembers the RecyclerView's latest scroll state and tells an optional listener each time
 * scrolling settles to idle after moving.
 */
package com.dalnenex.common.view;

import android.support.v7.widget.RecyclerView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple listener that tracks value of scroll state
 */
public class StateTrackingOnScrollListener extends RecyclerView.OnScrollListener {

    Logger LOG = LoggerFactory.getLogger(StateTrackingOnScrollListener.class);

    private int scrollState;
    private final IdleListener idleListener;

    public StateTrackingOnScrollListener(IdleListener idleListener ) {
        this.idleListener = idleListener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        // Fires only on a change into idle. The stored state starts at 0, which is
        // SCROLL_STATE_IDLE, so an idle report before any scrolling triggers nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            LOG.debug("notifyDataSetChanged because we are no longer flinging");
            if(idleListener != null)
                idleListener.onScrollStateIdle();
        }
        LOG.debug("Scroll state is " + newState);
        // Saved after the check so the next call compares against the previous state.
        scrollState = newState;
    }

    public interface IdleListener
    {
        void onScrollStateIdle();
    }

    public int getScrollState() {
        return scrollState;
    }
}

/*
 * Maps the cast receiver's player state to a loading event that drives the loading dots.
 */
package com.dalnenex.common.view.components.loadingdots

import com.dalnenex.common.chromecast.CastFeature.State
import com.dalnenex.common.chromecast.model.PlayerState
import com.dalnenex.common.view.components.loadingdots.LoadingEvent.Completed
import com.dalnenex.common.view.components.loadingdots.LoadingEvent.Loading

object CastReceiverStateToEvent : (State) -> LoadingEvent {
    override fun invoke(state: State): LoadingEvent {
        // This `when` returns a value and has no else branch, so adding a PlayerState value stops
        // compilation until it is mapped here.
        return when (state.session.playerState) {
            PlayerState.IDLE -> Completed
            // Only INITIALIZING, INITIALIZED, PREPARING, PREPARED and BUFFERING show the dots.
            // SEEKING and UNKNOWN count as completed.
            PlayerState.INITIALIZING -> Loading
            PlayerState.INITIALIZED -> Loading
            PlayerState.PREPARING -> Loading
            PlayerState.PREPARED -> Loading
            PlayerState.BUFFERING -> Loading
            PlayerState.PAUSED -> Completed
            PlayerState.PLAYING -> Completed
            PlayerState.SEEKING -> Completed
            PlayerState.UNKNOWN -> Completed
        }
    }
}

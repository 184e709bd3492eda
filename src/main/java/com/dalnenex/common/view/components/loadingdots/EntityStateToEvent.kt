/*
 * Turns the entity details state into a loading event. It gives Loading exactly while isLoading is
 * true, and Completed otherwise.
 */
package com.dalnenex.common.view.components.loadingdots

import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature.State
import com.dalnenex.common.view.components.loadingdots.LoadingEvent.Completed
import com.dalnenex.common.view.components.loadingdots.LoadingEvent.Loading

object EntityStateToEvent : (State) -> LoadingEvent {
    override fun invoke(state: State): LoadingEvent {
        return if (state.isLoading) Loading else Completed
    }
}

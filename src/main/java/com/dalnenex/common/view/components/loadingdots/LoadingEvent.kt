/*
 * A two-state signal, loading or completed, that the state-to-event mappers reduce their input to.
 */
package com.dalnenex.common.view.components.loadingdots

sealed class LoadingEvent {
    object Loading : LoadingEvent()
    object Completed : LoadingEvent()
}

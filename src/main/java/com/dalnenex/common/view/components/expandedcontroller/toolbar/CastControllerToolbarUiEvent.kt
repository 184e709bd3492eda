/*
 * Lists the actions the cast controller toolbar can emit. Each is a singleton object with no data,
 * so a `when` can match them directly.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar

sealed class CastControllerToolbarUiEvent {
    object Dismiss :
            CastControllerToolbarUiEvent()
    object GoToFavoriteChannels :
            CastControllerToolbarUiEvent()
    object GoToAllChannels :
            CastControllerToolbarUiEvent()
    object GoToEntity :
            CastControllerToolbarUiEvent()
    object StartOver :
            CastControllerToolbarUiEvent()
    object ShowHistory :
            CastControllerToolbarUiEvent()
}

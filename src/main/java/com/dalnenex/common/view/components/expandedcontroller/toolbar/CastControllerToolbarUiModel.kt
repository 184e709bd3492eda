/*
 * Holds the optional entity title and the restart flag the toolbar shows.
 */
package com.dalnenex.common.view.components.expandedcontroller.toolbar

data class CastControllerToolbarUiModel(
        val title: String?,
        val canRestart: Boolean
)

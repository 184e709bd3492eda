package com.dalnenex.cloudtvr.view.entity.mercury.model

/**
 * What the entity screen draws for one entity: its header lines, badges (as symbols and as the
 * words a screen reader speaks) and the poster to load.
 */
data class UiModel(val title: String?,
                   val subtitle: String,
                   val description: String?,
                   val badges: String,
                   val badgesDescription: String,
                   val posterArtUrl: String?,
                   val isFavoritable: Boolean)

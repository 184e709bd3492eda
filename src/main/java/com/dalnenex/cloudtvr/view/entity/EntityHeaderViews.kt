/*
 * Finds the header views of an entity screen once, when constructed, and fills them from a UiModel
 * on each render call.
 */
package com.dalnenex.cloudtvr.view.entity

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dalnenex.cloudtvr.R
import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModel
import com.dalnenex.common.image.ArtImageLoader
import com.dalnenex.common.view.ArtView

/**
 * The views of the mercury_entity layout and how a [UiModel] fills them: poster, title, subtitle,
 * badges, description, and the favorite toggle shown only for a favoritable entity.
 */
class EntityHeaderViews(view: View) {
    /**
     * Loading dots, content, title, description and favorite button stay public so the owner can
     * toggle or wire them, while the rest change only through render.
     */
    val loadingDots: View = view.findViewById(R.id.mercury_entity_loading_dots)
    val content: View = view.findViewById(R.id.mercury_entity_content)
    val title: TextView = view.findViewById(R.id.entity_title)
    val description: TextView = view.findViewById(R.id.entity_body_details)
    val favoriteButton: Button = view.findViewById(R.id.mercury_entity_favorite)
    private val posterArt: ArtView = view.findViewById(R.id.entity_poster_art)
    private val subtitle: TextView = view.findViewById(R.id.entity_subtitle)
    private val badges: TextView = view.findViewById(R.id.entity_asset_info)

    fun render(uiModel: UiModel, artImageLoader: ArtImageLoader) {
        title.text = uiModel.title
        subtitle.text = uiModel.subtitle
        badges.text = uiModel.badges
        badges.contentDescription = uiModel.badgesDescription
        description.text = uiModel.description
        // The second URL is passed as null, so only the poster URL is given to the loader.
        artImageLoader.loadArtFromUrls(uiModel.posterArtUrl, null, posterArt)
        // GONE rather than INVISIBLE, so a non-favoritable entity leaves no gap where the button
        // would be.
        favoriteButton.visibility = if (uiModel.isFavoritable) View.VISIBLE else View.GONE
    }
}

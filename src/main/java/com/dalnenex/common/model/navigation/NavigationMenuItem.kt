package com.dalnenex.common.model.navigation

import com.dalnenex.common.view.NavigationSection

/**
 * The model for one entry of the navigation menu
 */
data class NavigationMenuItem(

        /*
         * The text to show; also the tag of the item's view
         */
        val name: String,

        /*
         * The content description of this item
         */
        val contentDescription: String,

        /*
         * The section to go to when the item is clicked
         */
        val navigationSection: NavigationSection,

        /*
         * The enabled state of this item
         */
        val enabled: Boolean
)

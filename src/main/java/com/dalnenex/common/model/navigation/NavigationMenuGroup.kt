package com.dalnenex.common.model.navigation

import com.dalnenex.common.view.FlowController

/**
 * The model for a group of navigation menu items
 */
data class NavigationMenuGroup (

        /*
         * The list of navigation items to show
         */
        val navigationMenuItems: List<NavigationMenuItem>,

        /*
         * The name of the group
         */
        val nameResourceId: Int,

        /**
         * The content description of this menu group
         */
        val contentDescriptionResourceId: Int,

        /*
         * The icon to show
         */
        val iconResourceId: Int,

        /*
         * The enabled state of this group
         */
        val enabled: Boolean,

        /*
         * The flow controller interface to handle the flow for this group
         */
        val flowBehavior: (FlowController)->Unit
)

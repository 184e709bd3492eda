/*
 * Holds the ordered groups that make up a navigation menu.
 */
package com.dalnenex.common.model.navigation

data class NavigationMenu(val navigationMenuGroups: List<NavigationMenuGroup>)

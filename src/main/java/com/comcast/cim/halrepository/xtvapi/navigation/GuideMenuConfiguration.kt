/*
 * The guide menu's configuration as a list of entries.
 */
package com.comcast.cim.halrepository.xtvapi.navigation

interface GuideMenuConfiguration {
    val menuEntries: List<GuideMenuEntry>
}

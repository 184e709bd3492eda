/*
 * One guide menu entry: id, label, filter name, style and slug.
 */
package com.comcast.cim.halrepository.xtvapi.navigation

interface GuideMenuEntry {
    val id: String?
    val label: String?
    val filterName: String?
    val style: String?
    val slug: String?
}

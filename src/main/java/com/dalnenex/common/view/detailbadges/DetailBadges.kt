/*
 * Joins a badge list's symbols or descriptions into one string separated by single spaces.
 */
package com.dalnenex.common.view.detailbadges

fun List<DetailBadge>.toSymbolString() = map { it.symbol }.joinToString(" ")

fun List<DetailBadge>.toAccessibilityString() = map { it.description }.joinToString(" ")

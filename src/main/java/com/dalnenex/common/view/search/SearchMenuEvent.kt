package com.dalnenex.common.view.search

/**
 * Posted with true when the search menu opens and with false when it goes away.
 */
class SearchMenuEvent(val isOpen: Boolean)

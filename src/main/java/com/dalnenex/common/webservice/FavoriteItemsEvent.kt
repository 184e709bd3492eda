package com.dalnenex.common.webservice

/**
 * Event posted when the user's favorite items were changed.
 */
class FavoriteItemsEvent

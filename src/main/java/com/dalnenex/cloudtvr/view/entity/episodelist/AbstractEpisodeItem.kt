package com.dalnenex.cloudtvr.view.entity.episodelist

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * A [AbstractFlexibleItem] implementation for episode items to extend
 *
 */
abstract class AbstractEpisodeItem<VH : AbstractEpisodeListViewHolder> : AbstractFlexibleItem<VH>()

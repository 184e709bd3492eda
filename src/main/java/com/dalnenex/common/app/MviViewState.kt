package com.dalnenex.common.app

/**
 * View state is the representation we have of an Activity all the way up to
 * an embedded Fragment
 *
 */

interface MviViewState {
}

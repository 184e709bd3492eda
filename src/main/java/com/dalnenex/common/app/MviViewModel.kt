/*
 * Marker with no members, typed by the intents and view states it takes.
 */
package com.dalnenex.common.app

interface MviViewModel<in I: MviIntent, in S: MviViewState>

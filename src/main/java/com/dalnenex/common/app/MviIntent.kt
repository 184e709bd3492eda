package com.dalnenex.common.app

/**
 * Intentions of the user, the Processor receive an intent as an
 * answer to an actual user action, based on an intent an action will
 * be crated and then a new view state emitted
 *
 */
interface MviIntent {
}

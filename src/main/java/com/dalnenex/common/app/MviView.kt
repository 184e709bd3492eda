/*
 * Generic marker pairing an intent type with a view state type.
 */
package com.dalnenex.common.app

interface MviView<in I: MviIntent, in S: MviViewState>

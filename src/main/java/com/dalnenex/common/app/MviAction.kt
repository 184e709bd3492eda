package com.dalnenex.common.app

/**
 * Any action that a Processor receives (under the form of an MviIntent) can
 * potentially translate into 0, 1 or many operations that a MviCoreViewModel
 * should execute (by using several different Processors or using many times a
 * single Processor).
 *
 * These pure operations will be passed to Processors that will use a specific
 * implementation of a transform to produce the desired outcome.
 *
 */

interface MviAction {
}

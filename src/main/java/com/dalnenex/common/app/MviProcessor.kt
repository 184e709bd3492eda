package com.dalnenex.common.app

/**
 * Processor used to transform the actions (created form the received intents)
 * into view states. This shall be done while sharing transaction code that connects
 * our decoupled view models to the repositories (by which we can re-use services)
 */

interface MviProcessor {
}

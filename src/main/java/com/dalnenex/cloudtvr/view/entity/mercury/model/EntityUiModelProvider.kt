/*
 * Declares a source that returns a UiModel each time get is called.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model

interface EntityUiModelProvider {
    fun get(): UiModel
}

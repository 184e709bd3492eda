/*
 * Adapts any input type to a loading dots model by first mapping it to a loading event with the
 * supplied function.
 */
package com.dalnenex.common.view.components.loadingdots

class LoadingUiModelTransformer<in E>(val transform: (E) -> LoadingEvent) : (E) -> LoadingDotsUiModel {
    override fun invoke(event: E): LoadingDotsUiModel {
        // Loading gives true and Completed gives false. No else branch is needed because
        // LoadingEvent is sealed.
        val loading = when (transform(event)) {
            LoadingEvent.Loading -> {
                true
            }
            LoadingEvent.Completed -> {
                false
            }
        }
        return LoadingDotsUiModel(loading)
    }
}

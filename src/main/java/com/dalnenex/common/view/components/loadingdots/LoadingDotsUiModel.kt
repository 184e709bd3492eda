/*
 * Holds the loading flag. It defaults to false, which hides the dots.
 */
package com.dalnenex.common.view.components.loadingdots

data class LoadingDotsUiModel(val isLoading: Boolean = false)

/*
 * Sets the expanded controller fragment's four injected properties, one static method each, by
 * plain assignment with no checks, so the setters can run in any order.
 */
package com.dalnenex.cloudtvr.view.player.cast.expandedcontroller;

import com.dalnenex.common.image.ArtImageLoaderFactory;
import com.dalnenex.common.utils.DateTimeUtils;
import com.dalnenex.common.view.components.expandedcontroller.toolbar.CastControllerToolbarUiComponent_AssistedFactory;

/**
 * The Kotlin lateinit properties expose their backing fields with the same visibility as the
 * property, which is what lets these setters assign them directly.
 */
public final class ExpandedControllerFragment_MembersInjector {
  public static void injectViewModelFactory(
      ExpandedControllerFragment instance, ExpandedControllerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectArtImageLoaderFactory(
      ExpandedControllerFragment instance, ArtImageLoaderFactory artImageLoaderFactory) {
    instance.artImageLoaderFactory = artImageLoaderFactory;
  }

  public static void injectToolbarComponentFactory(ExpandedControllerFragment instance,
      CastControllerToolbarUiComponent_AssistedFactory toolbarComponentFactory) {
    instance.toolbarComponentFactory = toolbarComponentFactory;
  }

  public static void injectDateTimeUtils(
      ExpandedControllerFragment instance, DateTimeUtils dateTimeUtils) {
    instance.dateTimeUtils = dateTimeUtils;
  }
}

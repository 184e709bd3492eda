/*
 * Assigns the mini controller fragment's view model factory by writing its field directly, with no
 * check or copy.
 */
package com.dalnenex.cloudtvr.view.player.cast.minicontroller;


public final class MiniControllerFragment_MembersInjector {
  public static void injectViewModelFactory(
      MiniControllerFragment instance, MiniControllerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assigns a GridView's three dependencies. The constructor keeps one Provider per dependency, and
 * the static inject methods write a supplied value into the matching GridView field.
 */
package com.dalnenex.common.view.guide;

import com.dalnenex.common.utils.AnimationHelper;

import javax.inject.Provider;

public final class GridView_MembersInjector {
  private final Provider<AnimationHelper> animationHelperProvider;

  private final Provider<GridViewStateManager> gridViewStateManagerProvider;

  private final Provider<GridProgramDetailViewFactory> gridProgramDetailViewFactoryProvider;

  /**
   * Stores the providers without calling them; each has a distinct generic type, so swapped
   * arguments fail to compile.
   */
  public GridView_MembersInjector(Provider<AnimationHelper> animationHelperProvider, Provider<GridViewStateManager> gridViewStateManagerProvider, Provider<GridProgramDetailViewFactory> gridProgramDetailViewFactoryProvider) {  
    this.animationHelperProvider = animationHelperProvider;  
    this.gridViewStateManagerProvider = gridViewStateManagerProvider;  
    this.gridProgramDetailViewFactoryProvider = gridProgramDetailViewFactoryProvider;  
  }

  /**
   * Plain field writes with no null check; each overwrites the previous value and none depends on
   * another, so their order does not matter.
   */
  public static void injectAnimationHelper(GridView instance, AnimationHelper animationHelper) {
    instance.animationHelper = animationHelper;
  }

  public static void injectGridViewStateManager(GridView instance, GridViewStateManager gridViewStateManager) {
    instance.gridViewStateManager = gridViewStateManager;
  }

  public static void injectGridProgramDetailViewFactory(GridView instance, GridProgramDetailViewFactory gridProgramDetailViewFactory) {
    instance.gridProgramDetailViewFactory = gridProgramDetailViewFactory;
  }
}

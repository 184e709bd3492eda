/*
 * Supplies a DeletedRecordingGroupPresenter built by
 * XtvModule.provideDeletedRecordingGroupPresenter from the Android Resources; it resolves
 * Resources through its provider on each get() and rejects a null result with a
 * NullPointerException.
 */
package com.dalnenex.cloudtvr.container;

import android.content.res.Resources;
import com.dalnenex.common.view.recording.DeletedRecordingGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XtvModule_ProvideDeletedRecordingGroupPresenterFactory implements Factory<DeletedRecordingGroupPresenter> {
  private final XtvModule module;
  /**
   * Kept as a Provider rather than a Resources value, so the Resources are looked up only when a
   * presenter is requested.
   */
  private final Provider<Resources> resourcesProvider;

  public XtvModule_ProvideDeletedRecordingGroupPresenterFactory(
      XtvModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeletedRecordingGroupPresenter get() {
    return provideInstance(module, resourcesProvider);
  }

  public static DeletedRecordingGroupPresenter provideInstance(
      XtvModule module, Provider<Resources> resourcesProvider) {
    return proxyProvideDeletedRecordingGroupPresenter(module, resourcesProvider.get());
  }

  public static XtvModule_ProvideDeletedRecordingGroupPresenterFactory create(
      XtvModule module, Provider<Resources> resourcesProvider) {
    return new XtvModule_ProvideDeletedRecordingGroupPresenterFactory(module, resourcesProvider);
  }

  /**
   * Called by provideInstance with the resolved Resources, and usable directly by code that
   * already has them; the non-null check means callers of get() never receive null.
   */
  public static DeletedRecordingGroupPresenter proxyProvideDeletedRecordingGroupPresenter(
      XtvModule instance, Resources resources) {
    return Preconditions.checkNotNull(instance.provideDeletedRecordingGroupPresenter(resources),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

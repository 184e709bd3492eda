/*
 * Builds MercuryEntityFragmentBindings from the view model and view given at the call, taking the
 * transformer from the injected provider.
 */
package com.dalnenex.cloudtvr.view.entity;

import com.dalnenex.cloudtvr.view.entity.mercury.model.UiModelTransformer;
import javax.inject.Provider;

public final class MercuryEntityFragmentBindings_AssistedFactory implements MercuryEntityFragmentBindings.Factory {
  private final Provider<UiModelTransformer> uiModelTransformer;

  public MercuryEntityFragmentBindings_AssistedFactory(Provider<UiModelTransformer> uiModelTransformer) {
    this.uiModelTransformer = uiModelTransformer;
  }

  @Override
  public MercuryEntityFragmentBindings create(MercuryEntityViewModel viewModel,
      MercuryEntityFragmentBindings.View view) {
    // The provider is asked once per create, so each bindings object gets whatever the provider
    // returns at that moment.
    return new MercuryEntityFragmentBindings(viewModel, view, uiModelTransformer.get());
  }
}

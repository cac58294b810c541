/*
 * Builds a new FormItemQuantityVM on every get(); its only dependency is a PreferenceRepo taken
 * from the provider at that moment.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormItemQuantityVM_Factory implements Factory<FormItemQuantityVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public FormItemQuantityVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public FormItemQuantityVM get() {
    // The provider is queried on each call, so which repo instance arrives depends on its scope,
    // not on this factory.
    return new FormItemQuantityVM(preferenceRepoProvider.get());
  }
}

/*
 * Builds ViewKotVM instances for Dagger. The constructor stores one PreferenceRepo provider, and
 * each get() call asks that provider for a repository and passes it to a new ViewKotVM.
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
public final class ViewKotVM_Factory implements Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public ViewKotVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public final Object get() {
    // A fresh view model is made on every call, while the provider's scope decides whether the
    // repository is shared.
    return new ViewKotVM(preferenceRepoProvider.get());
  }
}

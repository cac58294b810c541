/*
 * Dagger factory that builds a fresh AuthGuardVM on every get() from a NetworkRepo and a
 * PreferenceRepo supplied by its two providers.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthGuardVM_Factory implements Factory<AuthGuardVM> {
  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public AuthGuardVM_Factory(Provider<NetworkRepo> networkRepoProvider,
      Provider<PreferenceRepo> preferenceRepoProvider) {
    this.networkRepoProvider = networkRepoProvider;
    this.preferenceRepoProvider = preferenceRepoProvider;
  }

  @Override
  public AuthGuardVM get() {
    // Both providers are asked afresh on each call, network first and then preference, matching
    // the AuthGuardVM constructor order; whether repositories are shared between view models
    // depends on how those providers are scoped.
    return new AuthGuardVM(networkRepoProvider.get(), preferenceRepoProvider.get());
  }
}

/*
 * Dagger factory that builds a new FormCodeVM on each get() from a PreferenceRepo and a
 * NetworkRepo held in provider fields.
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
public final class FormCodeVM_Factory implements Factory<FormCodeVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public FormCodeVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
  }

  @Override
  public FormCodeVM get() {
    // Preference comes before network here, the reverse of the AuthGuardVM factory, because it
    // follows the FormCodeVM constructor; both providers are queried on each call.
    return new FormCodeVM(preferenceRepoProvider.get(), networkRepoProvider.get());
  }
}

/*
 * Creates a GoogleMyBusinessVM from two repository providers, one for preferences and one for
 * network. The constructor stores both providers. Each get call reads them in that order and
 * passes the repositories to a new view model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleMyBusinessVM_Factory implements Factory {
  // Final fields set only by the constructor, so the same two providers serve every get call.
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public GoogleMyBusinessVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
  }

  @Override
  public final Object get() {
    // Argument order must match GoogleMyBusinessVM's constructor: preferences first, network
    // second.
    return new GoogleMyBusinessVM(preferenceRepoProvider.get(), networkRepoProvider.get());
  }
}

/*
 * Builds a GreetingsVM from three repository providers. The constructor keeps the providers, and
 * each get() takes one instance from each provider and passes them straight to the GreetingsVM
 * constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.NetworkRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GreetingsVM_Factory implements Factory<GreetingsVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<NetworkRepo> networkRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public GreetingsVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<NetworkRepo> networkRepoProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.networkRepoProvider = networkRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  /**
   * Each call asks all three providers and builds a new GreetingsVM. The argument order must match
   * the GreetingsVM constructor, which takes the preference, network and profile repos in that
   * order.
   */
  @Override
  public final GreetingsVM get() {
    return new GreetingsVM(preferenceRepoProvider.get(), networkRepoProvider.get(), profileRepoProvider.get());
  }
}

/*
 * Creates ListEstimateVM instances from four providers: the preference, profile and estimate
 * repositories and EzoConnect. The constructor stores the providers unchanged, and get() resolves
 * all four and hands them to the ListEstimateVM constructor in a fixed order.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.EstimateRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListEstimateVM_Factory implements Factory<ListEstimateVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<EstimateRepo> estimateRepoProvider;

  /**
   * Provider for the EzoConnect object from the background package, passed as the fourth
   * constructor argument.
   */
  public final Provider<EzoConnect> ezoConnectProvider;

  public ListEstimateVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<EstimateRepo> estimateRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.estimateRepoProvider = estimateRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  /**
   * Calls the providers in the order preference, profile, estimate, EzoConnect to match the
   * ListEstimateVM constructor. Every call yields a new ListEstimateVM.
   */
  @Override
  public final ListEstimateVM get() {
    return new ListEstimateVM(preferenceRepoProvider.get(), profileRepoProvider.get(), estimateRepoProvider.get(), ezoConnectProvider.get());
  }
}

/*
 * Dagger factory that constructs a new EzoProVM on each get() from three repositories:
 * preferences, profile and licence. Each comes from its own provider field.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.LicenceRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EzoProVM_Factory implements Factory<EzoProVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<LicenceRepo> licenceRepoProvider;

  /**
   * Argument order here fixes which provider goes to which field; it must match how the generated
   * component calls this constructor.
   */
  public EzoProVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<LicenceRepo> licenceRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.licenceRepoProvider = licenceRepoProvider;
  }

  @Override
  public EzoProVM get() {
    // The three providers are read left to right on every call, matching the EzoProVM constructor
    // order of preference, profile, licence; reordering the arguments would hand repositories to
    // the wrong parameters wherever their types agree.
    return new EzoProVM(preferenceRepoProvider.get(), profileRepoProvider.get(), licenceRepoProvider.get());
  }
}

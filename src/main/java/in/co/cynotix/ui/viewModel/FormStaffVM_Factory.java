/*
 * Creates a FormStaffVM from four repository providers: preferences, profile, party and money-in.
 * The providers are stored once by the constructor. Every get call pulls one repository from each
 * provider, in that order, and passes them to a new FormStaffVM. The factory keeps no other state.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.PartyRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormStaffVM_Factory implements Factory {
  // The four provider fields are final, so the repositories used are fixed once the factory is
  // built.
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<PartyRepo> partyRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  // Parameter order matches the field order. Callers must pass the providers in this order.
  public FormStaffVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<PartyRepo> partyRepoProvider,
      Provider<MoneyInRepo> moneyInRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
  }

  @Override
  public final Object get() {
    // The argument order must follow FormStaffVM's constructor. Providers are only dereferenced
    // here, so a repository is obtained when a view model is built, not when the factory is
    // created.
    return new FormStaffVM(preferenceRepoProvider.get(), profileRepoProvider.get(), partyRepoProvider.get(), moneyInRepoProvider.get());
  }
}

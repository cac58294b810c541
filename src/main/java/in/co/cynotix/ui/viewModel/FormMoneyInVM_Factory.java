/*
 * Creates FormMoneyInVM for Hilt. Five providers arrive through the constructor and are kept in
 * public final fields. get() pulls one instance from each in this order: preference, profile,
 * party category, party, money-in. It passes them positionally to the FormMoneyInVM constructor.
 * No instance is cached here, so each get() builds a new ViewModel. Whether the repositories
 * themselves are shared depends on the providers supplied.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.PartyCategoryRepo;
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
public final class FormMoneyInVM_Factory implements Factory {
  public final Provider preferenceRepoProvider;

  public final Provider profileRepoProvider;

  public final Provider partyCategoryRepoProvider;

  public final Provider partyRepoProvider;

  public final Provider moneyInRepoProvider;

  public FormMoneyInVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider, Provider<PartyRepo> partyRepoProvider,
      Provider<MoneyInRepo> moneyInRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
  }

  @Override
  public final Object get() {
    // The fields are raw Provider, so these casts are the only type check. A provider bound to the
    // wrong type fails here with ClassCastException on the first get(), not when the factory is
    // constructed.
    PreferenceRepo preferenceRepo = (PreferenceRepo) preferenceRepoProvider.get();
    ProfileRepo profileRepo = (ProfileRepo) profileRepoProvider.get();
    PartyCategoryRepo partyCategoryRepo = (PartyCategoryRepo) partyCategoryRepoProvider.get();
    PartyRepo partyRepo = (PartyRepo) partyRepoProvider.get();
    MoneyInRepo moneyInRepo = (MoneyInRepo) moneyInRepoProvider.get();
    // The argument order must match FormMoneyInVM's constructor. All five repositories are
    // distinct types, so a provider passed in the wrong constructor slot is caught by the casts
    // above rather than silently swapped.
    return new FormMoneyInVM(preferenceRepo, profileRepo, partyCategoryRepo, partyRepo, moneyInRepo);
  }
}

/*
 * Creates FormMoneyOutVM for Hilt. The constructor stores five providers. Each get() draws one
 * repository from each in the order preference, profile, party category, party, money-out, and
 * passes them positionally to a new FormMoneyOutVM. Nothing is cached, so two get() calls produce
 * two ViewModels. Only the providers decide whether the repositories are shared.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.MoneyOutRepo;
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
public final class FormMoneyOutVM_Factory implements Factory {
  public final Provider preferenceRepoProvider;

  public final Provider profileRepoProvider;

  public final Provider partyCategoryRepoProvider;

  public final Provider partyRepoProvider;

  public final Provider moneyOutRepoProvider;

  public FormMoneyOutVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<PartyCategoryRepo> partyCategoryRepoProvider, Provider<PartyRepo> partyRepoProvider,
      Provider<MoneyOutRepo> moneyOutRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.partyCategoryRepoProvider = partyCategoryRepoProvider;
    this.partyRepoProvider = partyRepoProvider;
    this.moneyOutRepoProvider = moneyOutRepoProvider;
  }

  @Override
  public final Object get() {
    // With raw Provider fields, these casts are where a wrongly bound provider is detected. It
    // throws ClassCastException on get(), not at factory construction.
    PreferenceRepo preferenceRepo = (PreferenceRepo) preferenceRepoProvider.get();
    ProfileRepo profileRepo = (ProfileRepo) profileRepoProvider.get();
    PartyCategoryRepo partyCategoryRepo = (PartyCategoryRepo) partyCategoryRepoProvider.get();
    PartyRepo partyRepo = (PartyRepo) partyRepoProvider.get();
    MoneyOutRepo moneyOutRepo = (MoneyOutRepo) moneyOutRepoProvider.get();
    // The positional order must match FormMoneyOutVM's constructor. Because each repository type
    // differs, a mismatched provider slot surfaces as a cast failure above rather than as swapped
    // arguments.
    return new FormMoneyOutVM(preferenceRepo, profileRepo, partyCategoryRepo, partyRepo, moneyOutRepo);
  }
}

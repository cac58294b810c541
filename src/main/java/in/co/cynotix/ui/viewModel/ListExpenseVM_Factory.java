/*
 * Builds ListExpenseVM instances from providers for the preference, profile and expense
 * repositories and for EzoConnect. The constructor only stores the providers; get() resolves each
 * of them once per call and passes the results to the ListExpenseVM constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.background.EzoConnect;
import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListExpenseVM_Factory implements Factory<ListExpenseVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<ExpenseRepo> expenseRepoProvider;

  /**
   * EzoConnect provider, supplied last to the ListExpenseVM constructor.
   */
  public final Provider<EzoConnect> ezoConnectProvider;

  public ListExpenseVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<ExpenseRepo> expenseRepoProvider,
      Provider<EzoConnect> ezoConnectProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.expenseRepoProvider = expenseRepoProvider;
    this.ezoConnectProvider = ezoConnectProvider;
  }

  /**
   * Resolves preference, profile, expense and EzoConnect in that order, which must match the
   * ListExpenseVM constructor. Each call returns a new ListExpenseVM.
   */
  @Override
  public final ListExpenseVM get() {
    return new ListExpenseVM(preferenceRepoProvider.get(), profileRepoProvider.get(), expenseRepoProvider.get(), ezoConnectProvider.get());
  }
}

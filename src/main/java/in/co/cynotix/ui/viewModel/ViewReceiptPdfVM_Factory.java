/*
 * Creates ViewReceiptPdfVM instances for Dagger from five repository providers held in final
 * fields: preferences, profile, expense, money-in and money-out. The constructor only stores the
 * providers and asks none of them for a repository. Each get() call then fetches one repository
 * from every provider and builds a new view model from them.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ExpenseRepo;
import in.co.cynotix.data.repo.MoneyInRepo;
import in.co.cynotix.data.repo.MoneyOutRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewReceiptPdfVM_Factory implements Factory {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<ExpenseRepo> expenseRepoProvider;

  public final Provider<MoneyInRepo> moneyInRepoProvider;

  public final Provider<MoneyOutRepo> moneyOutRepoProvider;

  /**
   * The five providers must be passed in this parameter order, since each is assigned to the field
   * of the matching repository type.
   */
  public ViewReceiptPdfVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<ExpenseRepo> expenseRepoProvider,
      Provider<MoneyInRepo> moneyInRepoProvider, Provider<MoneyOutRepo> moneyOutRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.expenseRepoProvider = expenseRepoProvider;
    this.moneyInRepoProvider = moneyInRepoProvider;
    this.moneyOutRepoProvider = moneyOutRepoProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these arguments left to right. If any provider throws, the view model is not
    // built and the providers after it are not called.
    return new ViewReceiptPdfVM(preferenceRepoProvider.get(), profileRepoProvider.get(), expenseRepoProvider.get(), moneyInRepoProvider.get(), moneyOutRepoProvider.get());
  }
}

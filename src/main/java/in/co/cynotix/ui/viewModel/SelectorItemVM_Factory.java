/*
 * Creates SelectorItemVM from four repository providers captured in the constructor: preference,
 * item category, item and month-wise item stock. The constructor only stores them in public final
 * fields. Every lookup happens later, inside get(), so the factory itself does no work until a
 * SelectorItemVM is requested.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.MonthWiseItemStockRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectorItemVM_Factory implements Factory<SelectorItemVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ItemCategoryRepo> itemCategoryRepoProvider;

  public final Provider<ItemRepo> itemRepoProvider;

  public final Provider<MonthWiseItemStockRepo> monthWiseItemStockRepoProvider;

  public SelectorItemVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ItemCategoryRepo> itemCategoryRepoProvider, Provider<ItemRepo> itemRepoProvider,
      Provider<MonthWiseItemStockRepo> monthWiseItemStockRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.itemCategoryRepoProvider = itemCategoryRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.monthWiseItemStockRepoProvider = monthWiseItemStockRepoProvider;
  }

  @Override
  public SelectorItemVM get() {
    // The four providers are read in constructor-parameter order, and each call builds a new
    // SelectorItemVM. Nothing is cached, so the lifetime of the view model is left to whatever
    // calls this factory.
    return new SelectorItemVM(preferenceRepoProvider.get(), itemCategoryRepoProvider.get(), itemRepoProvider.get(), monthWiseItemStockRepoProvider.get());
  }
}

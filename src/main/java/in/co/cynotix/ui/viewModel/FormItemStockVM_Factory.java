/*
 * Builds FormItemStockVM instances for Hilt's ViewModel map. The constructor stores two repository
 * providers, and each get() asks both for an instance, casts it and hands the pair to a new
 * FormItemStockVM. Nothing is cached here, so every call yields a fresh ViewModel.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemStockAdjustRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormItemStockVM_Factory implements Factory {
  public final Provider preferenceRepoProvider;

  public final Provider itemStockAdjustRepoProvider;

  public FormItemStockVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ItemStockAdjustRepo> itemStockAdjustRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.itemStockAdjustRepoProvider = itemStockAdjustRepoProvider;
  }

  @Override
  public final Object get() {
    // The providers are queried in constructor-parameter order. The fields are raw Provider, so
    // these casts are the only type check, and a provider of the wrong type fails here with
    // ClassCastException.
    PreferenceRepo preferenceRepo = (PreferenceRepo) preferenceRepoProvider.get();
    ItemStockAdjustRepo itemStockAdjustRepo = (ItemStockAdjustRepo) itemStockAdjustRepoProvider.get();
    return new FormItemStockVM(preferenceRepo, itemStockAdjustRepo);
  }
}

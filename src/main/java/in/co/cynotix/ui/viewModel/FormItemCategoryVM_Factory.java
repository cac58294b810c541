/*
 * Produces a new FormItemCategoryVM each time get() runs, giving it a PreferenceRepo and an
 * ItemCategoryRepo fetched from their providers at that point.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemCategoryRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormItemCategoryVM_Factory implements Factory<FormItemCategoryVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ItemCategoryRepo> itemCategoryRepoProvider;

  public FormItemCategoryVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ItemCategoryRepo> itemCategoryRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.itemCategoryRepoProvider = itemCategoryRepoProvider;
  }

  @Override
  public FormItemCategoryVM get() {
    // Repos are pulled each time a ViewModel is built, so changes to provider scoping take effect
    // here without touching this class; argument order follows the constructor.
    return new FormItemCategoryVM(preferenceRepoProvider.get(), itemCategoryRepoProvider.get());
  }
}

/*
 * Creates FormItemUnitVM for Hilt. The two providers given to the constructor are kept in public
 * final fields. get() takes one instance from each, casts it, and constructs a new ViewModel with
 * them, caching nothing between calls.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormItemUnitVM_Factory implements Factory {
  public final Provider preferenceRepoProvider;

  public final Provider itemUnitRepoProvider;

  public FormItemUnitVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ItemUnitRepo> itemUnitRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.itemUnitRepoProvider = itemUnitRepoProvider;
  }

  @Override
  public final Object get() {
    // The preference repository is fetched before the item unit repository. A provider returning
    // another type throws ClassCastException at these casts.
    PreferenceRepo preferenceRepo = (PreferenceRepo) preferenceRepoProvider.get();
    ItemUnitRepo itemUnitRepo = (ItemUnitRepo) itemUnitRepoProvider.get();
    return new FormItemUnitVM(preferenceRepo, itemUnitRepo);
  }
}

/*
 * Builds a new FormIngredientStockVM on each get() call. It uses a PreferenceRepo and an
 * IngredientStockAdjustRepo, each obtained from its provider only when the ViewModel is built.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.IngredientStockAdjustRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormIngredientStockVM_Factory implements Factory<FormIngredientStockVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  /**
   * Held as a provider rather than an instance, so the repo is resolved lazily at each get().
   */
  public final Provider<IngredientStockAdjustRepo> ingredientStockAdjustRepoProvider;

  public FormIngredientStockVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<IngredientStockAdjustRepo> ingredientStockAdjustRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.ingredientStockAdjustRepoProvider = ingredientStockAdjustRepoProvider;
  }

  @Override
  public FormIngredientStockVM get() {
    // Order must match the FormIngredientStockVM constructor: preferences first, then the
    // stock-adjust repo.
    return new FormIngredientStockVM(preferenceRepoProvider.get(), ingredientStockAdjustRepoProvider.get());
  }
}

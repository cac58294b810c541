/*
 * Creates ListIngredientVM from two providers, one for PreferenceRepo and one for IngredientRepo.
 * The constructor stores both, and get() resolves them and passes the results to the
 * ListIngredientVM constructor.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.IngredientRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListIngredientVM_Factory implements Factory<ListIngredientVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<IngredientRepo> ingredientRepoProvider;

  public ListIngredientVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<IngredientRepo> ingredientRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.ingredientRepoProvider = ingredientRepoProvider;
  }

  /**
   * Resolves the preference repo first and the ingredient repo second, matching the
   * ListIngredientVM constructor. Each call builds a new ListIngredientVM.
   */
  @Override
  public final ListIngredientVM get() {
    return new ListIngredientVM(preferenceRepoProvider.get(), ingredientRepoProvider.get());
  }
}

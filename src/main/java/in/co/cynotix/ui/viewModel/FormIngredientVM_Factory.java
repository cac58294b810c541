/*
 * Creates each FormIngredientVM from four repositories: preferences, profile, item units and
 * ingredients. The constructor only stores the providers, and nothing is resolved until get().
 * get() asks every provider for its repo and passes the results in constructor order.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.IngredientRepo;
import in.co.cynotix.data.repo.ItemUnitRepo;
import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.ProfileRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormIngredientVM_Factory implements Factory<FormIngredientVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ProfileRepo> profileRepoProvider;

  public final Provider<ItemUnitRepo> itemUnitRepoProvider;

  public final Provider<IngredientRepo> ingredientRepoProvider;

  public FormIngredientVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<ItemUnitRepo> itemUnitRepoProvider,
      Provider<IngredientRepo> ingredientRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.itemUnitRepoProvider = itemUnitRepoProvider;
    this.ingredientRepoProvider = ingredientRepoProvider;
  }

  @Override
  public FormIngredientVM get() {
    // Each call yields a distinct FormIngredientVM. Java evaluates the four get() calls left to
    // right, so a provider that throws stops construction before later repos are fetched.
    return new FormIngredientVM(preferenceRepoProvider.get(), profileRepoProvider.get(), itemUnitRepoProvider.get(), ingredientRepoProvider.get());
  }
}

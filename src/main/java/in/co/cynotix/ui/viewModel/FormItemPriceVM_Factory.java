/*
 * Builds a fresh FormItemPriceVM on each get(), fetching a PreferenceRepo and an ItemRepo from
 * their providers only when the ViewModel is created.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.ItemRepo;
import in.co.cynotix.data.repo.PreferenceRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormItemPriceVM_Factory implements Factory<FormItemPriceVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<ItemRepo> itemRepoProvider;

  public FormItemPriceVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<ItemRepo> itemRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
  }

  @Override
  public FormItemPriceVM get() {
    // Argument order matches the FormItemPriceVM constructor; any sharing of the repos comes from
    // provider scoping.
    return new FormItemPriceVM(preferenceRepoProvider.get(), itemRepoProvider.get());
  }
}

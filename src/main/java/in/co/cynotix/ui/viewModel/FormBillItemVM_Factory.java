/*
 * Dagger factory that makes a new FormBillItemVM on each get() from a PreferenceRepo and a
 * SaleRepo supplied by its providers.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import in.co.cynotix.data.repo.PreferenceRepo;
import in.co.cynotix.data.repo.SaleRepo;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormBillItemVM_Factory implements Factory<FormBillItemVM> {
  public final Provider<PreferenceRepo> preferenceRepoProvider;

  public final Provider<SaleRepo> saleRepoProvider;

  public FormBillItemVM_Factory(Provider<PreferenceRepo> preferenceRepoProvider,
      Provider<SaleRepo> saleRepoProvider) {
    this.preferenceRepoProvider = preferenceRepoProvider;
    this.saleRepoProvider = saleRepoProvider;
  }

  @Override
  public FormBillItemVM get() {
    // Both providers are read on every call, preference before sale, in the order the
    // FormBillItemVM constructor expects; sharing of the repositories follows from how the
    // providers are scoped.
    return new FormBillItemVM(preferenceRepoProvider.get(), saleRepoProvider.get());
  }
}

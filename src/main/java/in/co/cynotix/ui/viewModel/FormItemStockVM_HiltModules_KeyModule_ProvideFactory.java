/*
 * Supplies the value for FormItemStockVM's entry in Hilt's ViewModel key set. It has no fields,
 * and get() simply forwards to FormItemStockVM_HiltModules.KeyModule.provide(), which returns
 * true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormItemStockVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The boolean result is autoboxed because Factory.get() returns Object here.
    return FormItemStockVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new FormItemStockVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Provides the ViewReceiptPdfVM key-set entry as a stateless Dagger Factory. Each get() returns
 * the result of KeyModule.provide(), which is always a boxed true.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewReceiptPdfVM_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return ViewReceiptPdfVM_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static {
      new ViewReceiptPdfVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }
}

/*
 * Supplies the key-set flag for ListItemCategoryVM to Dagger by delegating get() to
 * KeyModule.provide(), which returns true, boxed as a Boolean.
 */
package in.co.cynotix.ui.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ListItemCategoryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return ListItemCategoryVM_HiltModules.KeyModule.provide();
  }

  /**
   * Its static initializer builds one factory when the JVM first initializes this holder class.
   */
  public static final class InstanceHolder {
    static {
      new ListItemCategoryVM_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}

/*
 * Hilt entry point installed in the activity component. Hilt_ListPurchaseReturn casts its
 * component to this type to inject a ListPurchaseReturn instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListPurchaseReturn.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListPurchaseReturn_GeneratedInjector {
  void injectListPurchaseReturn(ListPurchaseReturn listPurchaseReturn);
}

/*
 * Hilt entry point installed in the activity component. Hilt_ListSaleReturn casts its component to
 * this type to inject a ListSaleReturn.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListSaleReturn.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListSaleReturn_GeneratedInjector {
  void injectListSaleReturn(ListSaleReturn listSaleReturn);
}

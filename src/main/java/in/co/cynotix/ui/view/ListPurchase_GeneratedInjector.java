/*
 * Hilt entry point in the activity component that Dagger implements to supply the injected
 * dependencies of a ListPurchase instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListPurchase.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListPurchase_GeneratedInjector {
  void injectListPurchase(ListPurchase listPurchase);
}

/*
 * Declares the activity-component entry point that Dagger implements to perform field injection on
 * a ListMoneyOut instance given to it.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListMoneyOut.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListMoneyOut_GeneratedInjector {
  void injectListMoneyOut(ListMoneyOut listMoneyOut);
}

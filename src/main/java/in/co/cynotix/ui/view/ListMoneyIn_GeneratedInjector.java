/*
 * Hilt entry point installed in the activity component, letting Dagger inject the dependencies of
 * the ListMoneyIn instance passed to it.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListMoneyIn.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListMoneyIn_GeneratedInjector {
  void injectListMoneyIn(ListMoneyIn listMoneyIn);
}

/*
 * Hilt entry point in the activity component that Dagger implements to supply the injected
 * dependencies of a LedgerItem instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LedgerItem.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface LedgerItem_GeneratedInjector {
  void injectLedgerItem(LedgerItem ledgerItem);
}

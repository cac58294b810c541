/*
 * Activity-scoped Hilt entry point through which Hilt's generated code injects the members of a
 * FormPurchase instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormPurchase.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormPurchase_GeneratedInjector {
  void injectFormPurchase(FormPurchase formPurchase);
}

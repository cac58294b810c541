/*
 * Hilt entry point in the activity component; its one method lets Hilt's generated activity code
 * inject the members of FormPurchaseReturn.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormPurchaseReturn.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormPurchaseReturn_GeneratedInjector {
  void injectFormPurchaseReturn(FormPurchaseReturn formPurchaseReturn);
}

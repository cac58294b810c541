/*
 * Hilt entry point installed in the activity component whose single method lets Hilt's generated
 * code inject the members of FormSaleReturn.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormSaleReturn.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormSaleReturn_GeneratedInjector {
  void injectFormSaleReturn(FormSaleReturn formSaleReturn);
}

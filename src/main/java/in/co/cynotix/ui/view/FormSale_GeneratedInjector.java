/*
 * Hilt entry point in the activity component; Hilt's generated code calls it to inject the members
 * of FormSale.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormSale.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormSale_GeneratedInjector {
  void injectFormSale(FormSale formSale);
}

/*
 * Hilt entry point in the activity component that lets Hilt's generated code inject the members of
 * FormMoneyIn.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormMoneyIn.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormMoneyIn_GeneratedInjector {
  void injectFormMoneyIn(FormMoneyIn formMoneyIn);
}

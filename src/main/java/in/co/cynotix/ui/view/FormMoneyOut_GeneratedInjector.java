/*
 * Activity-scoped Hilt entry point; its single method lets Hilt's generated code inject the
 * members of FormMoneyOut.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormMoneyOut.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormMoneyOut_GeneratedInjector {
  void injectFormMoneyOut(FormMoneyOut formMoneyOut);
}

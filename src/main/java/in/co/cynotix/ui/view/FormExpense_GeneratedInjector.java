/*
 * Activity-scoped Hilt entry point; its one method is how Hilt's generated code injects the
 * members of FormExpense.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormExpense.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormExpense_GeneratedInjector {
  void injectFormExpense(FormExpense formExpense);
}

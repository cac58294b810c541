/*
 * Hilt entry point installed in the activity component, whose single method lets Hilt's generated
 * code inject the members of FormExpenseCategory.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormExpenseCategory.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormExpenseCategory_GeneratedInjector {
  void injectFormExpenseCategory(FormExpenseCategory formExpenseCategory);
}

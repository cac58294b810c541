/*
 * Hilt entry point in the activity component, through which Hilt's generated code injects the
 * members of a FormItemStock instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormItemStock.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormItemStock_GeneratedInjector {
  void injectFormItemStock(FormItemStock formItemStock);
}

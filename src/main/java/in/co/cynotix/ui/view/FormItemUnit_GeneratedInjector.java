/*
 * Activity-component Hilt entry point; Hilt's generated code calls its single method to inject the
 * members of FormItemUnit.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormItemUnit.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormItemUnit_GeneratedInjector {
  void injectFormItemUnit(FormItemUnit formItemUnit);
}

/*
 * Activity-component Hilt entry point through which Hilt's generated code injects the members of a
 * FormCode instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormCode.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormCode_GeneratedInjector {
  void injectFormCode(FormCode formCode);
}

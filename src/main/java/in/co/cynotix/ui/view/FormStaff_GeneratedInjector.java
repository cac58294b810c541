/*
 * Activity-component Hilt entry point whose one method injects the members of a FormStaff
 * instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormStaff.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormStaff_GeneratedInjector {
  void injectFormStaff(FormStaff formStaff);
}

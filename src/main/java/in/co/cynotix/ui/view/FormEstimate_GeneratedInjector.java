/*
 * Hilt entry point installed in the activity component; Hilt's generated code calls it to inject
 * the members of FormEstimate.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormEstimate.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormEstimate_GeneratedInjector {
  void injectFormEstimate(FormEstimate formEstimate);
}

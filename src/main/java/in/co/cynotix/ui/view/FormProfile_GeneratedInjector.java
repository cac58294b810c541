/*
 * Hilt entry point installed in the activity component, used by Hilt's generated code to inject
 * the members of FormProfile.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormProfile.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormProfile_GeneratedInjector {
  void injectFormProfile(FormProfile formProfile);
}

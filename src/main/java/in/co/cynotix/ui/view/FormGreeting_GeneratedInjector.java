/*
 * Hilt entry point in the activity component that Hilt's generated activity code uses to inject
 * the members of FormGreeting.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormGreeting.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormGreeting_GeneratedInjector {
  void injectFormGreeting(FormGreeting formGreeting);
}

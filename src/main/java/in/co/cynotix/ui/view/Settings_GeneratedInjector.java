/*
 * Hilt activity-component entry point whose injectSettings method sets the injected fields of a
 * Settings activity.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Settings.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Settings_GeneratedInjector {
  void injectSettings(Settings unsafeSettings);
}

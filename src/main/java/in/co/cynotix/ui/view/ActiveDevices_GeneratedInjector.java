/*
 * Hilt entry point in the activity component, through which Hilt's generated activity code injects
 * the members of an ActiveDevices instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ActiveDevices.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActiveDevices_GeneratedInjector {
  void injectActiveDevices(ActiveDevices activeDevices);
}

/*
 * Hilt entry point in the activity component; Hilt's generated activity code calls its single
 * method to inject the members of ConfigurePrinter.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConfigurePrinter.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigurePrinter_GeneratedInjector {
  void injectConfigurePrinter(ConfigurePrinter configurePrinter);
}

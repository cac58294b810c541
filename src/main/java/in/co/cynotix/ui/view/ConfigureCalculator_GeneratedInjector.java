/*
 * Activity-scoped Hilt entry point whose one method lets Hilt's generated code inject the members
 * of ConfigureCalculator before it uses them.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConfigureCalculator.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigureCalculator_GeneratedInjector {
  void injectConfigureCalculator(ConfigureCalculator configureCalculator);
}

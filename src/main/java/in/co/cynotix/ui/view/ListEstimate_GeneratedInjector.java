/*
 * Declares the activity-component entry point that Dagger implements to perform field injection on
 * a ListEstimate instance passed to it.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListEstimate.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings("deprecation")
public interface ListEstimate_GeneratedInjector {
  void injectListEstimate(ListEstimate listEstimate);
}

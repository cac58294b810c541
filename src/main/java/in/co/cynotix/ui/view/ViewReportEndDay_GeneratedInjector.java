/*
 * Hilt entry point for the activity component; injectViewReportEndDay populates the injected
 * fields of the ViewReportEndDay activity passed in.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewReportEndDay.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewReportEndDay_GeneratedInjector {
  void injectViewReportEndDay(ViewReportEndDay unsafeViewReportEndDay);
}

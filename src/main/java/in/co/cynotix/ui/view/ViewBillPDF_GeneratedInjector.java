/*
 * Hilt entry point on the activity component; injectViewBillPDF fills the injected fields of a
 * ViewBillPDF activity.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewBillPDF.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewBillPDF_GeneratedInjector {
  void injectViewBillPDF(ViewBillPDF unsafeViewBillPDF);
}

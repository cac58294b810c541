/*
 * Interface Hilt folds into the activity component so that injectViewReceiptPDF can set the
 * dependencies of a ViewReceiptPDF activity.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewReceiptPDF.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewReceiptPDF_GeneratedInjector {
  void injectViewReceiptPDF(ViewReceiptPDF unsafeViewReceiptPDF);
}

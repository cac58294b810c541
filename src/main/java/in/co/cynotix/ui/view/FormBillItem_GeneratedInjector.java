/*
 * Hilt entry point installed in the activity component; its one method lets Hilt's generated code
 * inject the members of FormBillItem.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormBillItem.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormBillItem_GeneratedInjector {
  void injectFormBillItem(FormBillItem formBillItem);
}

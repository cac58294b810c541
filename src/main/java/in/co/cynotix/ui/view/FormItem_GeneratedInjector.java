/*
 * Hilt entry point installed in the activity component whose one method injects the members of
 * FormItem.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormItem.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormItem_GeneratedInjector {
  void injectFormItem(FormItem formItem);
}

/*
 * Hilt entry point in the activity component; Hilt's generated activity code calls its one method
 * to inject the members of FormItemCategory.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormItemCategory.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormItemCategory_GeneratedInjector {
  void injectFormItemCategory(FormItemCategory formItemCategory);
}

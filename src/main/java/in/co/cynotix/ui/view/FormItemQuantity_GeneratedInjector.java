/*
 * Hilt entry point installed in the activity component; its one method is how Hilt's generated
 * code injects the members of FormItemQuantity.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormItemQuantity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormItemQuantity_GeneratedInjector {
  void injectFormItemQuantity(FormItemQuantity formItemQuantity);
}

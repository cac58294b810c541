/*
 * Activity-scoped Hilt entry point whose single method lets Hilt's generated code inject the
 * members of FormItemPrice.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormItemPrice.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormItemPrice_GeneratedInjector {
  void injectFormItemPrice(FormItemPrice formItemPrice);
}

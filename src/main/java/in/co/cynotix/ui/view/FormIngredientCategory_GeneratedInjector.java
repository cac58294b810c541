/*
 * Hilt entry point installed in the activity component; its single method lets Hilt's generated
 * code inject the members of a FormIngredientCategory instance.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormIngredientCategory.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormIngredientCategory_GeneratedInjector {
  void injectFormIngredientCategory(FormIngredientCategory formIngredientCategory);
}

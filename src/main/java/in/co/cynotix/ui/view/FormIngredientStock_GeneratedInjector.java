/*
 * Activity-component Hilt entry point whose one method lets Hilt's generated code inject the
 * members of FormIngredientStock.
 */
package in.co.cynotix.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = FormIngredientStock.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FormIngredientStock_GeneratedInjector {
  void injectFormIngredientStock(FormIngredientStock formIngredientStock);
}

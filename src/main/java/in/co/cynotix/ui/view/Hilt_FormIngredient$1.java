/*
 * Connects the activity's context-available callback to its inject method, so fields are injected
 * once the activity has a context.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormIngredient$1 implements OnContextAvailableListener {
  public final Hilt_FormIngredient ingredient;

  public Hilt_FormIngredient$1(Hilt_FormIngredient ingredient) {
    this.ingredient = ingredient;
  }

  @Override
  public final void onContextAvailable(Context context) {
    ingredient.inject();
  }
}

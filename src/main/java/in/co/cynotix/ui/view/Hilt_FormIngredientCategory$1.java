/*
 * Routes the activity's context-available callback to its inject method, so dependency injection
 * runs as soon as the activity has a context.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormIngredientCategory$1 implements OnContextAvailableListener {
  public final Hilt_FormIngredientCategory category;

  public Hilt_FormIngredientCategory$1(Hilt_FormIngredientCategory category) {
    this.category = category;
  }

  @Override
  public final void onContextAvailable(Context context) {
    category.inject();
  }
}

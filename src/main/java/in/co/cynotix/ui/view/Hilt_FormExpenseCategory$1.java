/*
 * Forwards the activity's context-available callback to its inject method, so dependency injection
 * runs once the activity has a context.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormExpenseCategory$1 implements OnContextAvailableListener {
  public final Hilt_FormExpenseCategory category;

  public Hilt_FormExpenseCategory$1(Hilt_FormExpenseCategory category) {
    this.category = category;
  }

  @Override
  public final void onContextAvailable(Context context) {
    category.inject();
  }
}

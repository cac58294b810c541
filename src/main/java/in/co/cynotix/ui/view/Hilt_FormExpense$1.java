/*
 * Routes the activity's context-available callback to its inject method, so fields are injected as
 * soon as a context exists.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_FormExpense$1 implements OnContextAvailableListener {
  public final Hilt_FormExpense expense;

  public Hilt_FormExpense$1(Hilt_FormExpense expense) {
    this.expense = expense;
  }

  @Override
  public final void onContextAvailable(Context context) {
    expense.inject();
  }
}

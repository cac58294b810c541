/*
 * Passes the activity's context-available event to SettingsDiscount.inject(), so field injection
 * happens inside the superclass onCreate call, before the subclass continues.
 */
package in.co.cynotix.ui.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SettingsDiscount$1 implements OnContextAvailableListener {
  public final Hilt_SettingsDiscount discount;

  public Hilt_SettingsDiscount$1(Hilt_SettingsDiscount discount) {
    this.discount = discount;
  }

  @Override
  public final void onContextAvailable(Context context) {
    discount.inject();
  }
}

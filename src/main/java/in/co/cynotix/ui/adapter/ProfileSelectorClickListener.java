/*
 * Forwards a click on a profile row to a static ProfileSelectorAdapter.ViewHolder handler chosen
 * by the integer given at construction. The handler receives the adapter, the profile and the
 * clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Profile;

public final class ProfileSelectorClickListener implements View.OnClickListener {
  // Selects which ViewHolder handler a click is forwarded to.
  public final int actionId;
  public final ProfileSelectorAdapter adapter;
  public final Profile profile;

  /**
   * Only 0 (onSelectClick) and 1 (onResetClick) are matched. Every other id, such as 2 or -1,
   * reaches onDeleteClick, so callers must pass the exact value they intend.
   */
  public ProfileSelectorClickListener(
      ProfileSelectorAdapter adapter, Profile profile, int id) {
    this.actionId = id;
    this.adapter = adapter;
    this.profile = profile;
  }

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0:
        ProfileSelectorAdapter.ViewHolder.onSelectClick(adapter, profile, view);
        break;
      case 1:
        ProfileSelectorAdapter.ViewHolder.onResetClick(adapter, profile, view);
        break;
      default:
        ProfileSelectorAdapter.ViewHolder.onDeleteClick(adapter, profile, view);
        break;
    }
  }
}

/*
 * Routes a click on a birthday reminder row to one of two static handlers on
 * BirthdayReminderAdapter.ViewHolder. The action code is fixed at construction, and each handler
 * gets the adapter, the party and the clicked view.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Party;

public final class BirthdayReminderClickListener implements View.OnClickListener{
    public final int action;
    public final BirthdayReminderAdapter adapter;
    public final Party party;

    public BirthdayReminderClickListener(BirthdayReminderAdapter adapter, Party party, int action) {
        this.action = action;
        this.adapter = adapter;
        this.party = party;
    }

    @Override
    public final void onClick(View v) {
        // Only action 0 runs the container handler; any other value, for example 1 or 7, falls
        // through to the WhatsApp handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.BirthdayReminderAdapter.ViewHolder.onContainerClick(this.adapter, this.party, v);
                break;
            default:
                in.co.cynotix.ui.adapter.BirthdayReminderAdapter.ViewHolder.onWhatsAppClick(this.adapter, this.party, v);
                break;
        }
    }
}

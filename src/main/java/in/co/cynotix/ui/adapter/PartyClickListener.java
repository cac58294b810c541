/*
 * Sends a click on a party list row to one of five static PartyAdapter.ListViewHolder handlers,
 * picked by a final action code. Each handler gets the party, the adapter and the clicked view, in
 * that order.
 */
package in.co.cynotix.ui.adapter;

import android.view.View;

import in.co.cynotix.data.model.Party;

public final class PartyClickListener implements View.OnClickListener{
    public final int action;
    public final PartyAdapter adapter;
    public final Party party;

    /**
     * The two-argument form, with party first, fixes action 0, so these listeners always run the
     * upload handler.
     */
    public PartyClickListener(Party party, PartyAdapter adapter) {
        this.action = 0;
        this.adapter = adapter;
        this.party = party;
    }

    public PartyClickListener(PartyAdapter adapter, Party party, int action) {
        this.action = action;
        this.adapter = adapter;
        this.party = party;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 3 map to upload, open, phone and WhatsApp. Any other code, such as 4 or 10,
        // runs the favourite handler.
        switch (this.action){
            case 0:
                in.co.cynotix.ui.adapter.PartyAdapter.ListViewHolder.onUploadClick(party, adapter, v);
                break;
            case 1:
                in.co.cynotix.ui.adapter.PartyAdapter.ListViewHolder.onOpenClick(party, adapter, v);
                break;
            case 2:
                in.co.cynotix.ui.adapter.PartyAdapter.ListViewHolder.onPhoneClick(party, adapter, v);
                break;
            case 3:
                in.co.cynotix.ui.adapter.PartyAdapter.ListViewHolder.onWhatsAppClick(party, adapter, v);
                break;
            default:
                in.co.cynotix.ui.adapter.PartyAdapter.ListViewHolder.onFavouriteClick(party, adapter, v);
                break;
        }
    }
}

/*
 * Feeds a dropdown of parties that narrows by phone number. The list given to the base
 * ArrayAdapter is kept as parties, but count, items and rows all come from filteredParties, which
 * starts empty, so no row exists until the filter has run once. performFiltering picks matches on
 * the Filter's background thread, publishResults copies them into filteredParties and notifies the
 * view, and getView draws each match.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Party
import `in`.co.cynotix.util.Utils

class PartyListOfParcelPageAdapter(ctx: Context, allParties: List<Party>) :
    ArrayAdapter<Any?>( /*<<<<| add whole list of parties for displaying the same in dropdown list |>>>>*/
        ctx,
        0,
        allParties as MutableList<Any>
    ) {

    /**
     * Source list for every filter pass; nothing here changes it.
     */
    private val parties: List<Party> = allParties// All parties to filter from
    /**
     * Only publishResults writes this list, and getCount, getItem and getView all read it, so they
     * stay in step.
     */
    private val filteredParties = ArrayList<Party>() // Currently displayed parties

    override fun getCount(): Int {
        return filteredParties.size
    }

    override fun getItem(position: Int): Party {
        return filteredParties[position]
    }

    /**
     * The id is the row's place in the current filtered list, so a party's id can change after
     * each filter pass.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.party_list_of_parcel_page_adapter, parent, false)
        }

        try {
            // An empty or null name falls back to the phone, and an empty phone shows "Phone
            // Unavailable", so a party with neither gets a blank first line.
            val party = filteredParties[position]

            // <<<<| Bind party data to UI elements |>>>>
            view.findViewById<TextView>(R.id.tvPartyName)!!.text =
                if (party.name.orEmpty().isEmpty()) party.phone.orEmpty() else party.name.orEmpty()

            view.findViewById<TextView>(R.id.tvPartyPhone)!!.text =
                if (party.phone.orEmpty().isEmpty()) "Phone Unavailable" else party.phone.orEmpty()

        } catch (e: Exception) {
            Utils.logError(e, "PLOfParcelPageAdapter", " getView : ")
            e.printStackTrace()
        }

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Choosing a row puts the phone, not the name, into the text field; a non-Party result
             * gives an empty string.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                // <<<<| getting the phone values as string for display on dropdown menu |>>>>
                return (resultValue as? Party)?.phone.orEmpty()
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                try {
                    // A null constraint gives no matches rather than the full list. Matching is a
                    // substring test: typing "98" keeps phone "09876" and skips any party with a
                    // null phone, while an empty constraint keeps every party that has a phone.
                    val filtered = constraint?.let {
                        parties.filter { party ->
                            val phone = party.phone
                            // <<<<| Keeps parties whose phone number contains the typed text |>>>>
                            if (phone != null)
                                return@filter phone.contains(it.toString())
                            else
                                return@filter false
                        }
                    } ?: emptyList()

                    results.values = filtered
                    results.count = filtered.size
                } catch (e: Exception) {
                    // On failure the results stay empty with count 0, so publishResults clears the
                    // dropdown.
                    Utils.logError(e, "PLOfParcelPageAdapter", " getFilter : ")
                }
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                filteredParties.clear()
                if (results.count > 0) {
                    (results.values as List<*>).filterIsInstance<Party>().forEach {
                        filteredParties.add(it)
                    }
                }
                notifyDataSetChanged()
            }
        }
    }
}

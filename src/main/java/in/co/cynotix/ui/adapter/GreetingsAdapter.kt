/*
 * Shows a list of greetings where an entry with a non-empty header becomes a section header row
 * and any other entry becomes a greeting card. getItemViewType chooses the row type from the
 * header, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * holder's class. Each greeting card overlays the business logo, name and domain held by the
 * adapter, tints the text with that greeting's colour, and reports a tap to the listener.
 * setGreetings only swaps the list reference and does not redraw any rows itself.
 */
package `in`.co.cynotix.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.data.omodel.Greeting
import `in`.co.cynotix.databinding.ViewGreetingBinding
import `in`.co.cynotix.databinding.ViewSectionHeaderBinding
import `in`.co.cynotix.ui.listener.GreetingsAdapterListener

@SuppressLint("NotifyDataSetChanged")
class GreetingsAdapter(private val businessLogo: String, var businessName: String, var businessDomain: String, private var greetingList: List<Greeting>, private val greetingsAdapterListener: GreetingsAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for greeting cards; section header rows use 0.
     */
    private val listViewType = 1

    fun setGreetings(greetings: List<Greeting>) {
        greetingList = greetings
    }

    override fun getItemCount(): Int = greetingList.size

    override fun getItemViewType(position: Int): Int {
        // A null or "" header gives a card (1), while a header such as "Festivals" gives a section
        // row (0).
        return when(greetingList[position].header.orEmpty().isEmpty()){
            true -> listViewType
            false -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.run {
            val item = greetingList[position]
            // The holder's class decides which bind runs; the else branch casts because
            // onCreateViewHolder creates only these two holder classes.
            when (holder) {
                is ListViewHolder -> holder.bind(item)
                else -> (holder as SectionViewHolder).bind(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than listViewType, which here is only 0, gets a section header
        // holder.
        return when (viewType == listViewType) {
            true -> {
                val viewItemBinding: ViewGreetingBinding = ViewGreetingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ListViewHolder(viewItemBinding)
            }

            false -> {
                val viewItemBinding: ViewSectionHeaderBinding = ViewSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(viewItemBinding)
            }
        }
    }

    open inner class ListViewHolder(private val viewGreetingBinding: ViewGreetingBinding) : RecyclerView.ViewHolder(viewGreetingBinding.root) {

        fun bind(data: Greeting) {
            viewGreetingBinding.containerGreetingItem.setOnClickListener {
                greetingsAdapterListener.onGreetingSelected(data)
            }
            viewGreetingBinding.ivGreetingImage.loadImageUrl(data.imageUrl.orEmpty())
            viewGreetingBinding.ivBusinessLogo.loadBase64Image(businessLogo)
            viewGreetingBinding.tvBusinessName.text = businessName
            // The name and domain share the colour parsed from the greeting, so both match on each
            // card.
            viewGreetingBinding.tvBusinessName.setTextColor(parseTextColor(data))
            // GONE rather than INVISIBLE lets an empty name take no space on the card.
            viewGreetingBinding.tvBusinessName.visibility = if (businessName.isEmpty()) View.GONE else View.VISIBLE
            viewGreetingBinding.tvBusinessDomain.text = businessDomain
            viewGreetingBinding.tvBusinessDomain.setTextColor(parseTextColor(data))
            viewGreetingBinding.tvBusinessDomain.visibility = if (businessDomain.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    inner class SectionViewHolder(private val viewSectionHeaderBinding: ViewSectionHeaderBinding) : RecyclerView.ViewHolder(viewSectionHeaderBinding.root) {

        fun bind(greeting: Greeting, position: Int) {
            // The tag holds the adapter position as text, so position 3 becomes "3".
            viewSectionHeaderBinding.root.tag = position.toString()
            viewSectionHeaderBinding.tvHeader.text = greeting.header
        }
    }

    companion object {
        @JvmStatic
        fun parseTextColor(greeting: Greeting): Int {
            val textColor = greeting.textColor.orEmpty()
            // The value must contain '#' and be 7 or 9 characters long, as in "#FF0000" or
            // "#80FF0000"; anything else, such as "red" or null, falls back to black.
            return if (textColor.isNotEmpty() && textColor.contains("#") && listOf(7, 9).contains(textColor.length)) {
                Color.parseColor(textColor)
            } else Color.parseColor("#000000")
        }
    }
}

/*
 * Lists greetings mixed with section headers: an item with a non-empty header becomes a header
 * row, and any other item becomes a greeting row. getItemViewType returns 0 or listViewType (1).
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder dispatches on
 * the holder's class. Greeting rows receive their position, the item, the adapter and the listener
 * through data binding. Header rows receive only the header text. The business logo, name and
 * domain are kept as adapter properties.
 */
package `in`.co.cynotix.xapp.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.XViewGreetingBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBinding
import `in`.co.cynotix.xapp.data.local.model.XGreetingData
import `in`.co.cynotix.xapp.view.listener.XGreetingsAdapterListener

@SuppressLint("NotifyDataSetChanged")
class XGreetingsAdapter(
    val businessLogo: String,
    var businessName: String,
    var businessDomain: String,
    greetingList: List<XGreetingData>,
    val greetingsAdapterListener: XGreetingsAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned at the start of onCreateViewHolder, before either branch, so it is set before any
     * row of either type is bound.
     */
    lateinit var greetingsAdapter: XGreetingsAdapter
    var greetings = greetingList
    private val listViewType = 1

    override fun getItemCount(): Int = greetings.size

    override fun getItemViewType(position: Int): Int {
        val greeting = greetings[position]
        // For example, header "Festivals" gives type 0, while a null or empty header falls back to
        // "" and gives listViewType, so a header row needs non-empty text.
        return if ((greeting.header ?: "").isNotEmpty()) {
            0
        } else {
            listViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = greetings[position]
        // Only type 0 produces a SectionViewHolder, so any holder that is not a ListViewHolder is
        // cast to it.
        when (holder) {
            is ListViewHolder -> holder.bind(data, position)
            else -> (holder as SectionViewHolder).bind(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        greetingsAdapter = this
        // Any type other than listViewType, including 0, gets the section header layout.
        return if (viewType == listViewType) {
            val binding = DataBindingUtil.inflate<XViewGreetingBinding>(
                LayoutInflater.from(parent.context),
                R.layout.x_view_greeting,
                parent,
                false
            )
            ListViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<XViewSectionsHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.x_view_sections_header,
                parent,
                false
            )
            SectionViewHolder(binding)
        }
    }

    open inner class ListViewHolder(val binding: XViewGreetingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(greeting: XGreetingData, position: Int) {
            // Data-binding variable ids
            binding.setVariable(71, position)
            binding.setVariable(58, greeting)
            binding.setVariable(1, greetingsAdapter)
            binding.setVariable(57, greetingsAdapterListener)
            binding.executePendingBindings()
        }
    }

    inner class SectionViewHolder(val binding: XViewSectionsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(greeting: XGreetingData) {
            // Only the header string is bound, not the whole item.
            binding.setVariable(59, greeting.header)
            binding.executePendingBindings()
        }
    }

}

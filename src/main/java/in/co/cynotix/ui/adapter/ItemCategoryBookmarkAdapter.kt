/*
 * Lists category bookmarks as selectable rows, each titled with its name and the number of its
 * selected ids. A single selectedName marks the current bookmark; while it is empty, the first row
 * bound claims it. Tapping a row stores that row's name and reports it to the listener. It then
 * rebinds every row, so the colours follow the new choice.
 */
package `in`.co.cynotix.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.CategoryBookmark
import `in`.co.cynotix.databinding.ViewItemCategoryBookmarkBinding
import `in`.co.cynotix.ui.listener.ItemCategoryShortcutAdapterListener
import `in`.co.cynotix.util.Utils

/**
 * notifyDataSetChanged runs on every tap because moving the selection can change the colour of any
 * row.
 */
@SuppressLint("NotifyDataSetChanged")
class ItemCategoryBookmarkAdapter (
    private val context: Context,
    private var bookmarks: List<CategoryBookmark>,
    private val listener: ItemCategoryShortcutAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared case-insensitively against bookmark names; an empty value means nothing is chosen
     * yet.
     */
    var selectedName : String = ""

    /**
     * Only replaces the list and does not notify, so the caller must refresh the view itself.
     */
    fun setItemCategories(itemCategories: List<CategoryBookmark>) {
        bookmarks = itemCategories;
    }

    override fun getItemCount(): Int {
        return bookmarks.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(bookmarks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewItemCategoryBookmarkBinding = ViewItemCategoryBookmarkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding);
    }

    inner class ViewHolder(val binding: ViewItemCategoryBookmarkBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryBookmark: CategoryBookmark) {
            try {
                if (selectedName.isEmpty()){
                    selectedName = categoryBookmark.name
                }
                // Colour priority: any selected ids give the selected colour, otherwise a name
                // matching selectedName gives yellow, otherwise white. For example, a bookmark
                // with 2 ids keeps the selected colour even when it is the current one.
                binding.containerRoot.setBackgroundColor(
                categoryBookmark.selectedIds.isNotEmpty().let { if (it) ContextCompat.getColor(context, R.color.color_selected) else if (
                        selectedName.lowercase() == categoryBookmark.name.lowercase()) ContextCompat.getColor(context, R.color.color_yellow)
                else ContextCompat.getColor(context, R.color.color_white)});
                // The trimmed name goes through Utils.toCamelCase and is followed by the id count
                // in brackets, e.g. " (2)" for two selected ids.
                binding.tvCategory.text = Utils.toCamelCase(categoryBookmark.name?.trim() ?: "") +" ("+categoryBookmark.selectedIds.size+")"
                binding.containerRoot.setOnClickListener {
                    selectedName = categoryBookmark.name
                    listener.onItemCategoryShortcutSelected(categoryBookmark.name);
                    notifyDataSetChanged()
                }
            } catch (e : Exception){
                Utils.logError(e, "ItemCatBookmarkAdapter", " ViewHolder : ")
            }
        }
    }
}

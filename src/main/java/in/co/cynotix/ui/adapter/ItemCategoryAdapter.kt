/*
 * Shows item categories in a RecyclerView, each row with its name plus an optional count, a
 * sync-status icon and inline rename controls. Binding reads the category list and the
 * name-to-count map, both replaceable from outside. It wires the row actions back to the listener:
 * open, delete, upload when unsynced, and rename. Rows whose position is in newlyInsertedPositions
 * get a highlight background until resetNewlyInserted removes that position and rebinds it. An
 * adapter-wide isEditing flag blocks any row from entering edit mode while another edit is in
 * progress.
 */
package `in`.co.cynotix.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.databinding.ViewItemCategoryBinding
import `in`.co.cynotix.ui.listener.ItemCategoryAdapterListener
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.ClickAction

class ItemCategoryAdapter(
    private val context: Context,
    var itemCategories: List<ItemCategory>,
    var itemCountMap: Map<String, Int>,
    private val listener: ItemCategoryAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set when a row opens its editor and cleared only when that editor loses focus; while true,
     * every edit icon tap is ignored.
     */
    private var isEditing = false
    /**
     * Holds adapter positions, not category ids, so a highlight follows whatever category sits at
     * that index when the row is bound.
     */
    val newlyInsertedPositions = mutableSetOf<Int>()

    /** Ends the highlight of a newly added row. */
    fun resetNewlyInserted(position: Int) {
        newlyInsertedPositions.remove(position)
        // Rebinding lets bind restore the sync-status background, because the highlight is drawn
        // only while the position is still in the set.
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        return itemCategories.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(itemCategories[position])
        // Checked after bind so the highlight replaces the background that bind just chose from
        // the sync state.
        if (newlyInsertedPositions.contains(position)) {
            holder.binding.containerRoot.setBackgroundResource(R.drawable.custom_view_green_background) // your highlight background
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewItemCategoryBinding = ViewItemCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding);
    }

    inner class ViewHolder(val binding: ViewItemCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemCategory: ItemCategory) {
            try {
                var itemCategoryName = itemCategory.name ?: ""
                // The count is added only when the name is an exact key in the map; e.g. name
                // "tea" with count 3 becomes "tea (3)" before camel-casing.
                if (itemCountMap.containsKey(itemCategoryName)) {
                    itemCategoryName += " (" + itemCountMap[itemCategoryName] + ")"
                }
                binding.tvItemCategoryName.text = Utils.toCamelCase(itemCategoryName)
                // Views are recycled, so each bind resets the row to display mode in case an
                // earlier category left it editing.
                binding.llEditText.visibility = View.GONE
                binding.tvItemCategoryName.visibility = View.VISIBLE
                // Missing stamps count as 0, so a category with neither stamp takes the warning
                // branch, because 0 is not greater than 0.
                val syncStamp = itemCategory.syncStamp ?: 0L;
                val updatedStamp = itemCategory.updatedStamp ?: 0L;

                if (syncStamp > updatedStamp) {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_done_all_24))
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_green),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.custom_view_background)
                } else {
                    binding.ivSyncStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.outline_warning_24))
                    binding.ivSyncStatus.setColorFilter(
                        ContextCompat.getColor(context, R.color.color_yellow),
                        PorterDuff.Mode.SRC_IN
                    )
                    binding.containerRoot.background =
                        ContextCompat.getDrawable(context, R.drawable.custom_view_background_red_border)
                }
                binding.ivSyncStatus.setOnClickListener {
                    // Upload is sent only when the update stamp is strictly newer than the sync
                    // stamp; with equal stamps the row shows the warning icon but a tap sends
                    // nothing.
                    if ((itemCategory.syncStamp ?: 0L) < (itemCategory.updatedStamp ?: 0L)) {
                        listener.onItemCategoryAction(ClickAction.UPLOAD_DATA, itemCategory)
                    }
                }
                binding.containerRoot.setOnClickListener {
                    listener.onItemCategoryAction(ClickAction.OPEN, itemCategory)
                }
                binding.ivDelete.setOnClickListener {
                    listener.onItemCategoryAction(ClickAction.DELETE, itemCategory)
                }
                binding.ivEdit.setOnClickListener {
                    if (isEditing) {
                        return@setOnClickListener
                    }
                    isEditing = true
                    // Strips the count suffix from the display text so the editor starts with the
                    // bare name; e.g. "tea (3)" gives "tea".
                    val categoryName: String = itemCategoryName.substringBefore("(").trim()
                    binding.etItemCategoryNameEdit.setText(categoryName)
                    binding.tvItemCategoryName.visibility = View.GONE // Hide TextView
                    binding.llEditText.visibility = View.VISIBLE // Show EditText
                    binding.etItemCategoryNameEdit.requestFocus()
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(binding.etItemCategoryNameEdit, InputMethodManager.SHOW_IMPLICIT)
                    // Losing focus here is the only way isEditing is cleared.
                    binding.etItemCategoryNameEdit.setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            isEditing = false
                        }
                    }
                }

                // The lambda returns the Boolean from hideSoftInputFromWindow, which the editor
                // treats as whether the action was handled.
                binding.etItemCategoryNameEdit.setOnEditorActionListener { textView, actionId, event ->
                    val imm =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etItemCategoryNameEdit.windowToken, 0)
                }

                // Handle OK button click
                binding.btnEdit.setOnClickListener {
                    // Trimmed, so a name made only of spaces is caught by the blank check below.
                    val updatedItemName = binding.etItemCategoryNameEdit.text.toString().trim()

                    if (updatedItemName.isBlank()) {
                        Toast.makeText(
                            binding.root.context, "Please enter Category " +
                                    "to continue.", Toast.LENGTH_SHORT
                        ).show()
                        return@setOnClickListener
                    }

                    val oldName = itemCategory.name ?: ""
                    // An unchanged name and a name already used by another category get the same
                    // message. Names are compared exactly and case-sensitively, and _localUUID
                    // keeps the category from matching itself.
                    if (updatedItemName == oldName ||
                        itemCategories.any { it.name == updatedItemName && it._localUUID != itemCategory._localUUID }
                    ) {
                        Toast.makeText(
                            binding.root.context,
                            "Item name already exists! Please choose a different name.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The category is changed in place before the listener receives it, and
                        // the previous name is passed separately as oldName.
                        binding.tvItemCategoryName.text = updatedItemName;
                        itemCategory.name = updatedItemName
                        listener.onItemCategoryNamedAction(ClickAction.EDIT, itemCategory, oldName)
                        binding.llEditText.visibility = View.GONE
                        binding.tvItemCategoryName.visibility = View.VISIBLE
                        val imm =
                            binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.etItemCategoryNameEdit.windowToken, 0)
                    }
                }

                // Handle Cancel button click
                binding.btnCancel.setOnClickListener {
                    // Cancel only restores the display view; the category and isEditing are left
                    // as they are.
                    binding.llEditText.visibility = View.GONE
                    binding.tvItemCategoryName.visibility = View.VISIBLE
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etItemCategoryNameEdit.windowToken, 0)
                }

            } catch (e: Exception) {
                // Any exception during binding is logged, and the row stays in whatever partial
                // state it had reached.
                Utils.logError(e, "ItemCategoryAdapter", " ViewHolder : ")
            }
        }

    }

}

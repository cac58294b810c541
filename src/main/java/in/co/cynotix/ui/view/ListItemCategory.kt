/*
 * Shows the user's item categories in a list they can reorder by dragging, and opens forms to
 * create or rename a category. In onCreate the activity builds the adapter and observes the view
 * model's category list and item counts, and each emission re-sorts the list and refreshes the
 * adapter. itemCategoryList and the adapter's itemCategories are the same list object after the
 * first emission, so drag swaps change both. onResume restarts the view model's category listener
 * and shows the last sync time.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.ItemCategory
import `in`.co.cynotix.databinding.ActivityListItemCategoryBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.ItemCategoryAdapter
import `in`.co.cynotix.ui.listener.ItemCategoryAdapterListener
import `in`.co.cynotix.ui.viewModel.ListItemCategoryVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.ResultCode
import java.util.Collections

@AndroidEntryPoint
class ListItemCategory : Hilt_ListItemCategory(), ItemCategoryAdapterListener {

    /**
     * Assigned in onCreate before any other use, so only touch it after super.onCreate has run.
     */
    lateinit var binding: ActivityListItemCategoryBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding

    val viewModel: ListItemCategoryVM by viewModels()
    lateinit var itemCategoryAdapter: ItemCategoryAdapter
    /**
     * Replaced by each list the view model emits, then sorted in place and handed to the adapter,
     * so it and the adapter share one list.
     */
    private var itemCategoryList = mutableListOf<ItemCategory>()

    /**
     * After an authorization check passes, opens the create form, and on a SUCCESS result
     * highlights and scrolls to the new category. The form returns the new category's UUID in the
     * "ID" extra. The lookup runs right after the listener restarts, so if the new category is not
     * yet in the list, indexOfFirst returns -1 and both the highlight and the scroll are skipped.
     */
    fun onNewItemCategoryAllowed(isAllowed: Boolean) {
        if (isAllowed) {
            activityLauncherForResult.launch(
                Intent(this, FormItemCategory::class.java)
            ) { result ->
                if (result.resultCode == ResultCode.SUCCESS.value) {
                    viewModel.startItemCategoriesListener()
                    val itemCategoryId = result.data?.getStringExtra("ID")
                    if (itemCategoryId != null) {
                        val position = itemCategoryAdapter.itemCategories.indexOfFirst { it._localUUID == itemCategoryId }
                        if (position != -1) {
                            // The reset below is posted with this captured index, not the UUID, so
                            // after 10000 ms it clears whatever row sits at that index then.
                            itemCategoryAdapter.newlyInsertedPositions.add(position)
                            itemCategoryAdapter.notifyItemChanged(position)
                            // Remove the highlight of the new category after 10 seconds
                            Handler(Looper.getMainLooper()).postDelayed({ itemCategoryAdapter.resetNewlyInserted(position) }, 10000L)
                        }

                        val listPosition = itemCategoryList.indexOfFirst { it._localUUID == itemCategoryId }
                        if (listPosition != -1) {
                            // Posting to the RecyclerView delays the scroll until its pending
                            // layout pass has run.
                            binding.rvItemCategoryList.post(ItemCategoryScroller(this, listPosition))
                        }
                    }
                }
            }
        }
    }

    /**
     * All four directions are drag directions and the swipe flags are 0, so rows can be dragged
     * but never swiped away, and onSwiped stays empty.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Dims the dragged row, and clearView restores it; without that pairing the row
                // would stay at half opacity after it is dropped.
                viewHolder?.itemView?.alpha = 0.5f
            }
        }

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            val adapter = recyclerView.adapter as ItemCategoryAdapter

            val fromPosition = viewHolder.absoluteAdapterPosition
            val toPosition = target.absoluteAdapterPosition
            // onMove fires once for each row crossed, so swapping neighbours step by step moves an
            // item from 0 to 3 through the swaps 0-1, 1-2 and 2-3.
            Collections.swap(adapter.itemCategories, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)

            // Mark the order as changed so it can be saved
            viewModel.loading.postValue(true)

            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1.0f
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        // Dragging starts on a long press, so there is no drag handle.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }
    })

    /**
     * UPLOAD_DATA and DELETE act at once, and every other action opens the edit form only after
     * the ItemCategoryEdit check passes. Null UUIDs or names are sent as empty strings. The form
     * opens with startActivity, not the result launcher, so an edit gets no highlight or scroll.
     */
    override fun onItemCategoryAction(clickAction: ClickAction, itemCategory: ItemCategory) {
        try {
            when (clickAction) {
                ClickAction.UPLOAD_DATA -> viewModel.ezoConnect.uploadData()

                ClickAction.DELETE -> showDeleteConfirmationDialog(itemCategory)

                else -> performAuthorized(AuthAction.ItemCategoryEdit) { isAllowed ->
                    if (isAllowed) {
                        val formItemCategory = Intent(this, FormItemCategory::class.java).apply {
                            putExtra("ID", itemCategory._localUUID ?: "")
                            putExtra("NAME", itemCategory.name ?: "")
                        }
                        startActivity(formItemCategory)
                    }
                }
            }
        } catch (error: Exception) {
            Utils.logError(error, "ListItemCategory : ", " onItemCategorySelection : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary

            bindingAppBarSecondary.toolBarHeading.text = getString(R.string.str_item_categories_list)

            // The footer text is built from the stored user and profile IDs.
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // When the user ID differs from the stored user identifier, the toolbar gets the sales
            // background colour.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier())
                bindingAppBarSecondary.toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_app_bar_sales_background))

            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                ListItemCategoryClickListener(this, 2)
            )

            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_autorenew_24)
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener(
                ListItemCategoryClickListener(this, 3)
            )
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        } catch (error: Exception) {
            Utils.logError(error, "ListItemCategory : ", " configureAppBar : ")
        }
    }

    /**
     * Asks before deleting, and only the positive button's listener receives the category.
     */
    private fun showDeleteConfirmationDialog(itemCategory: ItemCategory) {
        try {
            MaterialAlertDialogBuilder(this).apply {
                setBackgroundInsetBottom(10)
                setTitle(R.string.str_alert)
                setMessage(R.string.str_are_you_sure_delete_item_category_question)
                setPositiveButton(R.string.str_btn_yes, MultiDialogClickListener(itemCategory, this@ListItemCategory, 9))
                setNegativeButton(R.string.str_btn_cancel_cap, DialogDismissListener(29))
                create().show()
            }
        } catch (error: Exception) {
            Log.e("ListItemCategory :  ", " showDeleteConfirmationDialog : ", error)
        }
    }

    /**
     * Only EDIT is handled, and it stores the new name through the repository; other actions are
     * ignored.
     */
    override fun onItemCategoryNamedAction(clickAction: ClickAction, itemCategory: ItemCategory, newCategoryName: String) {
        when (clickAction) {
            ClickAction.EDIT -> viewModel.itemCategoryRepo.update(newCategoryName, itemCategory)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListItemCategoryBinding.inflate(layoutInflater)
        // The orientation comes from the application instance and is set before the layout is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this

            // Attached before the adapter exists; ItemTouchHelper reads recyclerView.adapter only
            // while a drag is in progress.
            itemTouchHelper.attachToRecyclerView(binding.rvItemCategoryList)

            configureAppBar()
        } catch (error : Exception) {
            Utils.logError(error, "ListItemCategory : ", " configureActivity : ")
        }

        try {
            // Starts with the list still empty and an empty count map; the observers below fill
            // both.
            itemCategoryAdapter = ItemCategoryAdapter(this, itemCategoryList, mutableMapOf(), this)
            binding.adapterItemCategory = itemCategoryAdapter
        } catch (error: Exception) {
            Utils.logError(error, "ListItemCategory : ", " initializeUI : ")
        }

        try {
            viewModel.onItemCategoriesFetch().observe(this) { updatedCategories ->
                itemCategoryList = updatedCategories
                // Categories with a saved position come first, in that order, because a null
                // position sorts as Int.MAX_VALUE. Ties fall back to the lower-cased name. For
                // example, (1,"c"), (null,"A") and (2,"b") sort to c, b, A. The sort mutates the
                // list the LiveData emitted.
                itemCategoryList.sortWith(compareBy(
                    {
                        it.savedPosition ?: Int.MAX_VALUE
                    },
                    {
                        it.name?.lowercase()
                    }
                ))
                itemCategoryAdapter.itemCategories = itemCategoryList
                itemCategoryAdapter.notifyDataSetChanged()
            }

            // Each counts map replaces the adapter's map whole and redraws every row.
            viewModel.itemCounts.observe(this) { countsMap ->
                itemCategoryAdapter.itemCountMap = countsMap
                itemCategoryAdapter.notifyDataSetChanged()
            }
        } catch (error: Exception) {
            Utils.logError(error, "ListItemCategory : ", " initializeData : ")
        }

        try {
            binding.rbItemList.setOnCheckedChangeListener(
                ActivityCheckedChangeListener(this, 2)
            )

            // The FAB and the save button share one listener class, told apart by the number
            // passed in.
            binding.fabNewItemCategory.setOnClickListener(
                ListItemCategoryClickListener(this, 0)
            )
            binding.btnSavePosition.setOnClickListener(
                ListItemCategoryClickListener(this, 1)
            )
        } catch (error: Exception) {
            Utils.logError(error, "ListItemCategory : ", " initializeListeners : ")
        }
    }

    override fun onResume() {
        super.onResume()

        // Restarted on every resume, so changes made in the edit form, which returns without a
        // result, show up on coming back.
        viewModel.startItemCategoriesListener()

        try {
            val runStamp = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampItemCategory)
            // The info bar is shown only for a positive stored stamp. If the stamp is zero or
            // less, the bar keeps its layout visibility.
            if (runStamp > 0) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStamp)
            }
        } catch (error: Exception) {
            Utils.logError(error, "ListItemCategory : ", " updateLatestSyncStamp : ")
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}

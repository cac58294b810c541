/*
 * Shows party categories in a list, lets the user reorder them by long-press dragging, and saves
 * the order when the save button is pressed. onCreate sets up the binding, the drag helper, the
 * adapter and the observers, in that order. The view model's category LiveData replaces the list
 * shown, sorted by savedPosition, and a second LiveData supplies per-category party counts. Once
 * the observer has run, the adapter and the activity hold the same list, so drag swaps are what
 * the save button sends. Creating and editing a category both go through performAuthorized before
 * the form opens.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.PartyCategory
import `in`.co.cynotix.databinding.ActivityListPartyCategoryBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.ui.adapter.PartyCategoryAdapter
import `in`.co.cynotix.ui.listener.PartyCategoryAdapterListener
import `in`.co.cynotix.ui.viewModel.ListPartyCategoryVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.AuthAction
import `in`.co.cynotix.util.enumeration.ClickAction
import `in`.co.cynotix.util.enumeration.PreferenceKey
import `in`.co.cynotix.util.enumeration.ResultCode
import java.util.Collections

@AndroidEntryPoint
class ListPartyCategory : Hilt_ListPartyCategory(), PartyCategoryAdapterListener {

    val viewModel: ListPartyCategoryVM by viewModels()
    private lateinit var binding: ActivityListPartyCategoryBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    /**
     * Starts empty and is replaced by each category delivery; the observer also assigns it to the
     * adapter, so both then refer to one list.
     */
    private var partyCategoryList: MutableList<PartyCategory> = mutableListOf()
    lateinit var partyCategoryAdapter: PartyCategoryAdapter

    /**
     * Dragging is allowed in all four directions, and the swipe flags are 0, so swiping never
     * happens and onSwiped stays empty.
     */
    private val itemTouchHelper =
        ItemTouchHelper(object : SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0
        ) {
            override fun isLongPressDragEnabled(): Boolean {
                return true
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolderDragging: ViewHolder, viewHolderHover: ViewHolder
            ): Boolean {
                // The cast relies on the RecyclerView having a PartyCategoryAdapter, which
                // initializeUI sets through the binding.
                val adapter = recyclerView.adapter as PartyCategoryAdapter
                val indexDragging = viewHolderDragging.absoluteAdapterPosition
                val indexHover = viewHolderHover.absoluteAdapterPosition
                // ItemTouchHelper calls onMove each time the dragged row passes another, so a long
                // drag is a chain of neighbour swaps: moving A from 0 to 2 in [A,B,C] gives
                // [B,A,C] and then [B,C,A].
                Collections.swap(adapter.categories, indexDragging, indexHover)
                adapter.notifyItemMoved(indexDragging, indexHover)
                // Posts true to the view model's loading LiveData on every move.
                viewModel.loading.postValue(true)
                // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking
                // the row at its new position.
                return true
            }

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {}

            override fun onSelectedChanged(viewHolderDragging: ViewHolder?, actionState: Int) {
                super.onSelectedChanged(viewHolderDragging, actionState)
                // Only a drag dims the row, to half opacity; clearView below restores it when the
                // gesture ends.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolderDragging?.itemView?.alpha = .5f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolderHover: ViewHolder) {
                super.clearView(recyclerView, viewHolderHover)
                viewHolderHover.itemView.alpha = 1.0f
            }
        })

    /**
     * Runs after onCreate and on every return to the screen, so the sync stamp is re-read and the
     * category listener restarted each time.
     */
    override fun onResume() {
        super.onResume()
        updateLatestSyncStamp()
        viewModel.starPartyCategoriesListener()
    }

    // UI & Interaction
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListPartyCategoryBinding.inflate(layoutInflater)
        // Orientation comes from the application object and is set before the content view is
        // attached.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        // configureActivity must run before onResume, because updateLatestSyncStamp reads
        // bindingAppBarSecondary. initializeUI must run before initializeData, because the
        // observers use the lateinit adapter.
        configureActivity()
        initializeUI()
        initializeData()
        initializeListeners()
    }

    private fun configureActivity() {
        try {
            binding.vm = viewModel
            binding.lifecycleOwner = this
            itemTouchHelper.attachToRecyclerView(binding.rvPartyCategoryList)
            configureAppBar()
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyCategory : ", " configureActivity : ")
        }
    }

    private fun configureAppBar() {
        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Party Categories List"
            bindingAppBarSecondary.toolBarEzoVersion.text = viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())

            // The toolbar takes the sales background colour only when the stored user id differs
            // from the user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }

            bindingAppBarSecondary.toolBarBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.outline_autorenew_24)
            )
            bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
                viewModel.ezoConnect.uploadData()
            }
            bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE
        } catch (ex: Exception) {
            Utils.logError(ex, "ListPartyCategory : ", " configureAppBar : ")
        }
    }

    private fun initializeUI() {
        try {
            // The adapter starts with the activity's empty list and an empty counts map, and this
            // activity serves as both its context and its action listener.
            partyCategoryAdapter = PartyCategoryAdapter(this, partyCategoryList, mutableMapOf(), this)
            binding.setAdapter(partyCategoryAdapter)
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyCategory : ", " initializeUI : ")
        }
    }

    // Data Initialization
    private fun initializeData() {
        try {
            // Each delivery is cast to a mutable list and sorted in place. For example,
            // savedPosition values 3,1,2 are displayed in the order 1,2,3. Lists of zero or one
            // item skip the sort.
            viewModel.onPartyCategoriesFetch().observe(this) { allPartyCategories ->
                partyCategoryList = allPartyCategories as MutableList<PartyCategory>
                if (partyCategoryList.size > 1) {
                    partyCategoryList.sortBy { it.savedPosition }
                }
                // Giving the adapter this same list is what lets drag swaps in adapter.categories
                // reach partyCategoryList.
                partyCategoryAdapter.categories = partyCategoryList
                partyCategoryAdapter.notifyDataSetChanged()
            }

            // Each new counts map replaces the adapter's map whole, and then every row is rebound.
            viewModel.partyCountsLive.observe(this) { partiesCountByCategory ->
                partyCategoryAdapter.partiesCountByCategory = partiesCountByCategory
                partyCategoryAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyCategory : ", " initializeData : ")
        }
    }

    // Listener Configuration
    private fun initializeListeners() {
        try {
            // Checking the party-list option closes this screen instead of opening a new one.
            binding.rbPartyList.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    finish()
                }
            }
            binding.fabNewPartyCategory.setOnClickListener {
                // The form opens only when the PartyCategoryCreate check passes. A SUCCESS result
                // restarts the category listener so the new entry appears.
                performAuthorized(this@ListPartyCategory, AuthAction.PartyCategoryCreate) { authorized ->
                    if (authorized) {
                        activityLauncherForResult.launch(
                            Intent(this@ListPartyCategory, FormPartyCategory::class.java)
                        ) { result ->
                            if (result.resultCode == ResultCode.SUCCESS.value) {
                                viewModel.starPartyCategoriesListener()
                            }
                        }
                    }
                }
            }
            binding.btnSavePosition.setOnClickListener {
                // Sends the list in its current on-screen order, including any drags made since
                // the last delivery.
                viewModel.updatePartyCategoryByPosition(partyCategoryList)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyCategory : ", " initializeListeners : ")
        }
    }

    private fun updateLatestSyncStamp() {
        try {
            // The info bar is shown only for a positive stored stamp; a value of zero or less
            // leaves its visibility unchanged.
            val runStampPartyCategory = viewModel.preferenceRepo.getLongPreference(PreferenceKey.RunStampPartyCategory)
            if (runStampPartyCategory > 0L) {
                bindingAppBarSecondary.containerInfoBar.visibility = View.VISIBLE
                bindingAppBarSecondary.tvRunStampSync.text = Utils.convertDateTimeSeconds(runStampPartyCategory)
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyCategory : ", " updateLatestSyncStamp : ")
        }
    }

    /**
     * UPLOAD_DATA uploads directly. Every other action is treated as an edit and requires
     * PartyCategoryEdit authorization.
     */
    override fun onPartyCategoryAction(clickAction: ClickAction, partyCategory: PartyCategory) {
        try {
            when (clickAction) {
                ClickAction.UPLOAD_DATA -> viewModel.ezoConnect.uploadData()
                else -> performAuthorized(this@ListPartyCategory, AuthAction.PartyCategoryEdit) { authorized ->
                    if (authorized) {
                        val intent = Intent(this@ListPartyCategory, FormPartyCategory::class.java)
                        // Missing id or name values are sent as empty strings, so the form always
                        // receives both extras.
                        intent.putExtra("ID", partyCategory._localUUID ?: "")
                        intent.putExtra("NAME", partyCategory.name ?: "")
                        // The form is started without a result callback, so the list is refreshed
                        // by the listener that onResume restarts.
                        startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListPartyCategory : ", " onPartyCategorySelection : ")
        }
    }
}

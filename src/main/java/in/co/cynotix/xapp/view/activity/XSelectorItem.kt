/*
 * Shows a searchable list of items grouped under category headers and returns the chosen item's
 * local id to the caller. onCreate builds the view, colours the toolbar by access type, wires the
 * search toggle and text filter, and creates both adapters empty. It then observes the view model
 * so that fetched items refill the item list and the header shortcuts, and a width value resizes
 * the shortcut column. A shortcut tap scrolls to that header's position from vm.headerIndexes, and
 * an item tap finishes with result 666.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXSelectorItemBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XItem
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.util.enums.XClickAction
import `in`.co.cynotix.xapp.view.adapter.XItemAdapter
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryShortcutAdapter
import `in`.co.cynotix.xapp.view.listener.XItemAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.viewModel.XSelectorItemViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XSelectorItem : Hilt_XSelectorItem(), XItemCategoryShortcutAdapterListener, XItemAdapterListener, CoroutineScope {

    private lateinit var binding: ActivityXSelectorItemBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    private lateinit var vm: XSelectorItemViewModel
    private lateinit var context: XSelectorItem
    private lateinit var coroutineJob: CompletableJob
    private lateinit var itemCategoryShortcutAdapter: XItemCategoryShortcutAdapter
    private lateinit var itemAdapter: XItemAdapter
    /**
     * LinkedHashMap keeps insertion order, so the values list follows fetch order;
     * vm.headerIndexes positions are used against that list when scrolling.
     */
    private var itemsByCategory: Map<String, XItem> = LinkedHashMap()

    companion object {
        // Result code sent by the toolbar back button; it equals Activity.RESULT_CANCELED.
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXSelectorItemBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        // System back finishes without setResult, so the caller gets RESULT_CANCELED and no data,
        // while the toolbar back button sends the same code with an empty Intent.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        context = this
        coroutineJob = Job()
        vm = ViewModelProvider(this)[XSelectorItemViewModel::class.java]
        binding.viewModel = vm
        binding.lifecycleOwner = this
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Select Item"

        // Version label: fixed prefix followed by parts taken from the preferences
        val versionBuilder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(vm.repository, versionBuilder, '.')
        DaoHelpersX.appendRepositoryText(vm.repository, versionBuilder, bindingAppBarSecondary.toolBarEzoVersion)

        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (vm.repository.getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )

        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            val resultIntent = Intent()
            setResult(defaultCode, resultIntent)
            finish()
        }

        // Each text change reruns the adapter filter on the whole query; itemAdapter is assigned
        // further down, but this only fires after the user types, by which point it is set.
        bindingAppBarSecondary.etSearch.doOnTextChanged { text, _, _, _ ->
            itemAdapter.filter.filter(text.toString())
        }

        bindingAppBarSecondary.toolBarActionOne.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.outline_search_24
            )
        )

        // Swaps heading and search bar; hiding the search bar leaves its text and the current
        // filter in place.
        bindingAppBarSecondary.toolBarActionOne.setOnClickListener {
            if (bindingAppBarSecondary.containerAppBarHeading.visibility == View.VISIBLE) {
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.VISIBLE
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.GONE
            } else {
                bindingAppBarSecondary.containerAppBarSearch.visibility = View.GONE
                bindingAppBarSecondary.containerAppBarHeading.visibility = View.VISIBLE
            }
        }

        bindingAppBarSecondary.toolBarActionOne.visibility = View.VISIBLE

        // Built from whatever headerIndexes holds before fetching; the fetch observer replaces
        // these items.
        itemCategoryShortcutAdapter = XItemCategoryShortcutAdapter(
            vm.headerIndexes.keys.toMutableList(),
            this
        )

        binding.adapterItemCategoryShortcut = itemCategoryShortcutAdapter

        itemCategoryShortcutAdapter.notifyDataSetChanged()

        // itemsByCategory is still the empty initial map here, so the list starts empty.
        itemAdapter = XItemAdapter(itemsByCategory.values.toMutableList(), this, false, false, true)
        binding.adapterItem = itemAdapter
        itemAdapter.notifyDataSetChanged()

        binding.executePendingBindings()

        // Replacing both items and filteredItems drops any active search filter until the query
        // text changes again; the shortcut keys are reread because headerIndexes is expected to
        // match the new data.
        vm.fetchItems().observe(this) { data ->
            itemsByCategory = data
            itemAdapter.items = itemsByCategory.values.toMutableList()
            itemAdapter.filteredItems = itemAdapter.items
            itemAdapter.notifyDataSetChanged()
            itemCategoryShortcutAdapter.items = vm.headerIndexes.keys.toMutableList()
            itemCategoryShortcutAdapter.notifyDataSetChanged()
        }

        // The value is a fraction of containerIS width, e.g. 0.25 gives the shortcut column a
        // quarter; cloning first keeps every other constraint unchanged.
        vm.totalData.observe(this) { xItemCategory: Float ->
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.containerIS)
            constraintSet.constrainPercentWidth(R.id.rvItemCategory, xItemCategory)
            constraintSet.applyTo(binding.containerIS)
        }
    }

    override fun onShortcutSelected(header: String) {
        // A header missing from headerIndexes returns without scrolling, so stale shortcuts are
        // ignored.
        val index = vm.headerIndexes[header] ?: return
        (binding.rvItemSelectorDefault.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    /**
     * clickAction is ignored; an item with a null localId returns before setResult, so the
     * activity stays open.
     */
    override fun onItemAction(clickAction: XClickAction, item: XItem) {
        val resultIntent = Intent()
        resultIntent.putExtra("ITEM_LOCAL_ID", item.localId ?: return)
        setResult(666, resultIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling ends any coroutine started in this scope so none outlives the activity.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * Coroutines launched here run on the main thread and are tied to coroutineJob; reading this
     * before onCreate sets the job throws.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main
}

/*
 * Shows the item categories in a list and sends taps to other screens. onCreate builds the
 * binding, view model, app bar and click listeners, then observes the view model's categories.
 * Each list it receives is sorted by savedPosition before the adapter gets it. onResume asks the
 * view model to fetch again, so the list refreshes whenever the screen returns. Tapping a category
 * opens the category form with that category as JSON. The activity is its own coroutine scope,
 * tied to a job made in onCreate and cancelled in onDestroy.
 */
package `in`.co.cynotix.xapp.view.activity

import `in`.co.cynotix.data.dao.DaoHelpersX
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.databinding.ActivityXListItemCategoryBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.util.XEzoActivityResult
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.adapter.XItemCategoryAdapter
import `in`.co.cynotix.xapp.view.listener.XItemCategoryAdapterListener
import `in`.co.cynotix.xapp.viewModel.XListItemCategoryViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
@AndroidEntryPoint
class XListItemCategory : Hilt_XListItemCategory(), XItemCategoryAdapterListener, CoroutineScope {
    companion object {
        const val requestCode = 0
    }

    //Activity specific
    lateinit var context: XListItemCategory
    lateinit var coroutineJob: CompletableJob
    lateinit var vm: XListItemCategoryViewModel
    lateinit var binding: ActivityXListItemCategoryBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var activityResult: XEzoActivityResult<Intent, ActivityResult>
    lateinit var itemCategoryAdapter: XItemCategoryAdapter
    /**
     * The categories observer replaces this with whatever list it receives, so the reference the
     * adapter was built with goes stale; the observer reassigns adapter.items to keep the two in
     * step.
     */
    var itemCategoryList = mutableListOf<XItemCategory>()

    /**
     * Only NEW_ITEM_CATEGORY is handled and any other string is ignored. The form opens without
     * EXTRA_JSON, unlike in onItemCategorySelected.
     */
    fun navigateTo(destination: String) {
        when (destination) {
            "NEW_ITEM_CATEGORY" -> {
                Intent(context, XFormItemCategory::class.java).run {
                    startActivity(this)
                }
            }
        }
    }

    override fun onItemCategorySelected(itemCategory: XItemCategory) {
        Intent(context, XFormItemCategory::class.java).run {
            // The category is serialized with the repository's JSON adapter so the form can
            // receive it as a string extra.
            putExtra(
                "EXTRA_JSON",
                vm.repository.itemCategoryAdapter.toJson(itemCategory)
            )
            startActivity(this)
        }
    }

    /**
     * Coroutines launched here run on the main thread as children of coroutineJob, so they are
     * cancelled together in onDestroy; reading this before onCreate assigns the job would throw.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXListItemCategoryBinding.inflate(layoutInflater)
        setRequestedOrientation((application as Ezo).screenOrientation)
        setContentView(binding.root)

        //Activity specific
        this.context = this
        coroutineJob = Job()

        //ViewModel
        vm = ViewModelProvider(this)[XListItemCategoryViewModel::class.java]

        //Ezo activity result handler
        activityResult = XEzoActivityResult.create(this)

        //App bar
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.setText("Item Categories List")
        bindingAppBarSecondary.toolBarEzoVersion.run {
            val ezoId = StringBuilder("EZO v37.0 | ")
            DaoHelpersX.appendRepositoryValue(vm.repository, ezoId, '.')
            DaoHelpersX.appendRepositoryText(vm.repository, ezoId, this)
        }
        // The when is used as an expression, so it must cover every XAccessType value, and each
        // value maps to its own toolbar colour.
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

        //Click handlers - App bar
        bindingAppBarSecondary.toolBarBack.setOnClickListener(
            XListItemCategoryClickListener(this, 0)
        )
        // Action one gets a refresh icon and is made visible. Its listener is the same click
        // listener class used for the back and add buttons, which are told apart by the numbers 0,
        // 1 and 2.
        bindingAppBarSecondary.toolBarActionOne.run {
            setImageDrawable(
                ContextCompat.getDrawable(
                    this@XListItemCategory.context,
                    R.drawable.outline_autorenew_24
                )
            )
            setOnClickListener(XListItemCategoryClickListener(this@XListItemCategory, 1))
            visibility = View.VISIBLE
        }

        //Item categories adapter
        itemCategoryAdapter = XItemCategoryAdapter(itemCategoryList, this)
        binding.setAdapterItemCategory(itemCategoryAdapter)

        //Show available item categories
        vm.categories.observe(this) {
            itemCategoryList = it
            // sortBy sorts the received list in place, ascending by savedPosition; for example,
            // positions 3, 1, 2 come out as 1, 2, 3.
            if (itemCategoryList.size > 1) {
                itemCategoryList.sortBy { category -> category.savedPosition }
            }
            itemCategoryAdapter.items = itemCategoryList
            itemCategoryAdapter.notifyDataSetChanged()
        }

        //Radio buttons of item categories list
        binding.rbItemList.setOnCheckedChangeListener { _, _ ->
            startActivity(Intent(context, XListItem::class.java)).also { finish() }
        }

        //Listener for adding new item category
        binding.fabNewItemCategory.setOnClickListener(
            XListItemCategoryClickListener(this, 2)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops any coroutines still running in this activity's scope once it
        // is destroyed.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here, not only in onCreate, reloads the list each time the screen comes back to
        // the foreground, such as after the form screen closes.
        vm.fetchItemCategories()
    }
}

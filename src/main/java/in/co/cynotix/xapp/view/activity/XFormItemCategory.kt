/*
 * Screen for editing an item category. It fills the name field from a category passed as JSON in
 * EXTRA_JSON, colours the app bar by the user's access type, and gives the back and save buttons
 * one shared click listener type, told apart by codes 0 and 1. Coroutines started from this
 * activity run on the main thread under a job made in onCreate and cancelled in onDestroy. Helpers
 * such as ItemCategorySaver read the repository, loadingView and context fields, so onCreate must
 * set them before any click can use them.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.dao.DaoHelpers
import `in`.co.cynotix.data.dao.DaoHelpersX
import `in`.co.cynotix.databinding.ActivityXFormItemCategoryBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.data.remote.model.XItemCategory
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class XFormItemCategory : Hilt_XFormItemCategory(), CoroutineScope {

    /**
     * Each read joins the current job with Dispatchers.Main, so launched work runs on the UI
     * thread and all of it stops when the job is cancelled; reading this before onCreate throws,
     * because coroutineJob is lateinit.
     */
    override val coroutineContext
        get() = coroutineJob + Dispatchers.Main

    companion object {}

    lateinit var context: XFormItemCategory
    private lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXFormItemCategoryBinding
    private lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var repository: XRepository
    lateinit var uiLoadingView: XUILoadingView
    var itemCategory: XItemCategory? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormItemCategoryBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)

        context = this
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        uiLoadingView = XUILoadingView(context, false)

        // A missing extra becomes an empty string, so the form opens blank and itemCategory stays
        // null.
        val json = intent.getStringExtra("EXTRA_JSON") ?: ""
        if (json.isNotEmpty()) {
            itemCategory = repository.itemCategoryAdapter.fromJson(json)
            itemCategory?.let { binding.etItemCategoryName.setText(it.name ?: "") }
        }

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.setText("New Item Category")
        with(bindingAppBarSecondary.toolBarEzoVersion) { DaoHelpersX.appendRepositoryText(repository, StringBuilder("EZO v37.0 | ").apply { DaoHelpersX.appendRepositoryValue(repository, this, '.') }, this) }
        with(bindingAppBarSecondary.toolBar) {
            // This when is used as a value, so a new XAccessType constant needs a colour branch
            // here.
            setBackgroundColor(ContextCompat.getColor(this@XFormItemCategory.context, when (repository.getUserAccessType()) {
                XAccessType.OWNER -> R.color.color_primary
                XAccessType.SALES -> R.color.color_staff
                XAccessType.PARTNER -> R.color.color_partner
            }))
        }

        with(bindingAppBarSecondary.toolBarBack) { setOnClickListener(XFormItemCategoryClickListener(this@XFormItemCategory, 0)) }
        with(binding.fabSave) { setOnClickListener(XFormItemCategoryClickListener(this@XFormItemCategory, 1)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops coroutines still running from this screen after its views are
        // gone.
        if (coroutineJob.isActive) {
            coroutineJob.cancel()
        }
    }

}

/*
 * Activity form for adding a profile or company. onCreate inflates the layout, takes the
 * repository from the application, builds a loading view and colours the app bar by the user's
 * access type. The back and save buttons each get an XFormProfileGenerateClickListener built with
 * a different integer. The createProfile extension reads binding, repository, uiLoadingView and
 * context, so it can only run after onCreate has assigned them.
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
import `in`.co.cynotix.databinding.ActivityXFormProfileGenerateBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormProfileGenerate : Hilt_XFormProfileGenerate(), CoroutineScope {
    lateinit var context: XFormProfileGenerate
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXFormProfileGenerateBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var repository: XRepository
    /**
     * createProfile shows this view and dismisses it around the repository call.
     */
    lateinit var uiLoadingView: XUILoadingView

    companion object {
        const val NO_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormProfileGenerateBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        // This is built after context is assigned, because it receives that reference.
        uiLoadingView = XUILoadingView(context, false)
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Add Profile/Company"
        val builder = StringBuilder("EZO v37.0 | ")
        DaoHelpersX.appendRepositoryValue(repository, builder, '.')
        DaoHelpersX.appendRepositoryText(repository, builder, bindingAppBarSecondary.toolBarEzoVersion)
        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(context, when (repository.getUserAccessType()) {
                XAccessType.OWNER -> R.color.color_primary
                XAccessType.SALES -> R.color.color_staff
                XAccessType.PARTNER -> R.color.color_partner
            })
        )
        bindingAppBarSecondary.toolBarBack.setOnClickListener(XFormProfileGenerateClickListener(this, 0))
        binding.fabSave.setOnClickListener(XFormProfileGenerateClickListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job ends any coroutine still running in this scope once the screen
        // closes.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    /**
     * Coroutines launched in this scope run on the main thread under coroutineJob, so they can
     * update views directly.
     */
    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main
}

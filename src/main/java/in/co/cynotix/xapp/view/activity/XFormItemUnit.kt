/*
 * Activity form where the user types a new item unit and saves it. onCreate inflates the layout,
 * takes the repository from the application, colours the app bar by access type and sets the back
 * and save listeners. The save button launches saveItemUnit and finishWithUnitResult in this
 * activity's scope. finishWithUnitResult waits 500 ms, then returns the text as CUSTOM_UNIT under
 * result code 666. Both coroutines run on the main dispatcher and are cancelled through
 * coroutineJob when the activity is destroyed.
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
import `in`.co.cynotix.databinding.ActivityXFormItemUnitBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.data.XRepository
import `in`.co.cynotix.xapp.util.enums.XAccessType
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class XFormItemUnit : Hilt_XFormItemUnit(), CoroutineScope {
    lateinit var context: XFormItemUnit
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXFormItemUnitBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var repository: XRepository

    companion object {
        const val NO_RESULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormItemUnitBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        // This job must exist before any launch, since coroutineContext reads it.
        coroutineJob = Job()
        repository = (application as Ezo).getXRepository()
        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "New Item Unit"
        // The builder starts with the fixed version prefix and is passed to both helpers; the
        // second helper also gets the version text view.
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
        bindingAppBarSecondary.toolBarBack.setOnClickListener {
            finish()
        }
        binding.fabSave.setOnClickListener {
            // Saving and returning the result run as two separate coroutines
            this.launch { saveItemUnit() }
            this.launch { finishWithUnitResult() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job stops a save or finish coroutine that is still running.
        if (coroutineJob.isActive) coroutineJob.cancel()
    }

    override val coroutineContext: CoroutineContext get() = coroutineJob + Dispatchers.Main
}

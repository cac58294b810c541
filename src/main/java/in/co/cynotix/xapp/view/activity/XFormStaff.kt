/*
 * Activity holding the form for adding a staff member, with role choices "sales" and "partner".
 * onCreate builds the view, creates the job behind the activity's Main-thread coroutine scope,
 * reads an optional comma-separated phone list, and colors the toolbar by the active user's access
 * type. Saving is wired to the floating button, and the saveStaff extension reads the name, phone
 * and role fields and posts them through the repository.
 */
package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.databinding.ActivityXFormStaffBinding
import `in`.co.cynotix.databinding.XLayoutAppBarSecondaryBinding
import `in`.co.cynotix.xapp.util.enums.XAccessType
import `in`.co.cynotix.xapp.view.common.XUILoadingView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class XFormStaff : Hilt_XFormStaff(), CoroutineScope {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built from coroutineJob each time it is read, so any coroutine launched before onCreate
     * assigns that job fails with an uninitialized lateinit error.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineJob + Dispatchers.Main

    lateinit var context: XFormStaff
    lateinit var coroutineJob: CompletableJob
    lateinit var binding: ActivityXFormStaffBinding
    lateinit var bindingAppBarSecondary: XLayoutAppBarSecondaryBinding
    lateinit var uiLoadingView: XUILoadingView
    var staffPhones: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityXFormStaffBinding.inflate(layoutInflater)
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        context = this
        coroutineJob = Job()
        uiLoadingView = XUILoadingView(context, false)

// Retrieve staff phone list from intent extra
        if (intent.hasExtra("EXTRA_STAFF_PHONES")) {
            val phones = intent.getStringExtra("EXTRA_STAFF_PHONES")
            // A null extra value yields an empty list, while a missing extra leaves staffPhones
            // null; for example "98,99" becomes ["98", "99"].
            staffPhones = phones?.split(",") ?: emptyList()
        }

        bindingAppBarSecondary = binding.appBarSecondary
        bindingAppBarSecondary.toolBarHeading.text = "Add Staff"
        bindingAppBarSecondary.toolBarEzoVersion.text =
            "EZO v37.0 | ${(application as Ezo).getXRepository().getActiveUserId()}.${(application as Ezo).getXRepository().getActiveProfileId()}"

        bindingAppBarSecondary.toolBar.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when ((application as Ezo).getXRepository().getUserAccessType()) {
                    XAccessType.OWNER -> R.color.color_primary
                    XAccessType.SALES -> R.color.color_staff
                    XAccessType.PARTNER -> R.color.color_partner
                }
            )
        )

        bindingAppBarSecondary.toolBarBack.setOnClickListener { finish() }

        // These strings reach saveStaff through etRole and are sent as the userAccessType.
        val listItems = ArrayList<String>()
        listItems.add("sales")
        listItems.add("partner")

        val adapter = ArrayAdapter(context, R.layout.x_view_spinner, listItems)
        binding.etRole.setAdapter(adapter)
        binding.fabSave.setOnClickListener(XFormStaffClickListener(this, 1))
    }

}

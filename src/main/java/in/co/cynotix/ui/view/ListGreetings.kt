/*
 * An activity that lists greetings grouped under headings, loaded from the network, and opens a
 * form screen when one is picked. onCreate sets up the app bar, creates the adapter with no data,
 * starts a profile fetch whose observed result fills the view model's greetingMessage and
 * greetingTitle, then launches a coroutine that requests the greetings. The response is flattened
 * so each group becomes a heading entry followed by its items. Those two view model values are
 * shared by the observer, the adapter and the selection handler, which passes them on as intent
 * extras.
 */
package `in`.co.cynotix.ui.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.omodel.Greeting
import `in`.co.cynotix.databinding.ActivityListGreetingsBinding
import `in`.co.cynotix.databinding.LayoutAppBarSecondaryBinding
import `in`.co.cynotix.network.helper.RetrofitResponse
import `in`.co.cynotix.ui.adapter.GreetingsAdapter
import `in`.co.cynotix.ui.listener.GreetingsAdapterListener
import `in`.co.cynotix.data.repo.getGreetings
import `in`.co.cynotix.ui.viewModel.GreetingsVM
import `in`.co.cynotix.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListGreetings : Hilt_ListGreetings(), GreetingsAdapterListener {

    private lateinit var binding: ActivityListGreetingsBinding
    private lateinit var bindingAppBarSecondary: LayoutAppBarSecondaryBinding
    private lateinit var greetingsAdapter: GreetingsAdapter
    val viewModel: GreetingsVM by viewModels()

    /**
     * Reused across loads and cleared before each refill, so a second successful response replaces
     * the entries instead of appending duplicates.
     */
    private val greetingList = ArrayList<Greeting>()

    private fun showErrorAndFinish() {
        try {
            showToast("Something went wrong! Please try again.")
            // The one-second delay leaves the toast visible before the activity closes.
            launch {
                delay(1000)
                finish()
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListGreetings : ", " showErrorAndFinish : ")
        }
    }

    override fun onGreetingSelected(greeting: Greeting) {
        try {
            val intent = Intent(this@ListGreetings, FormGreeting::class.java)
            // These extras carry whatever the profile observer last stored; if a greeting is
            // picked before the profile arrives, they hold the view model's earlier values.
            intent.putExtra("EXTRA_BUSINESS_NAME", viewModel.greetingMessage)
            intent.putExtra("EXTRA_BUSINESS_DOMAIN", viewModel.greetingTitle)
            intent.putExtra("EXTRA_GREETING_TEXT", greeting.text)
            intent.putExtra("EXTRA_GREETING_TEXT_COLOR", greeting.textColor)
            intent.putExtra("EXTRA_GREETING_IMAGE_URL", greeting.imageUrl)
            startActivity(intent)
        } catch (e: Exception) {
            Utils.logError(e, "ListGreetings : ", " onGreetingSelection : ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListGreetingsBinding.inflate(layoutInflater)
        this.requestedOrientation = (this.application as Ezo).screenOrientation
        setContentView(binding.root)

        try {
            bindingAppBarSecondary = binding.appBarSecondary
            bindingAppBarSecondary.toolBarHeading.text = "Greetings"
            bindingAppBarSecondary.toolBarEzoVersion.text =
                viewModel.buildFooterText(viewModel.preferenceRepo.getUserId(), viewModel.preferenceRepo.getProfileId())
            // The toolbar gets the sales background colour only when the stored user id differs
            // from the stored user identifier.
            if (viewModel.preferenceRepo.getUserId() != viewModel.preferenceRepo.getUserIdentifier()) {
                bindingAppBarSecondary.toolBar.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.color_app_bar_sales_background)
                )
            }
            bindingAppBarSecondary.toolBarBack.setOnClickListener(
                NavigationClickListener(
                    this,
                    1
                )
            )
        } catch (e: Exception) {
            Utils.logError(e, "ListGreetings : ", " configureAppBar : ")
        }

        try {
            // The adapter starts with an empty list; rows appear only after the greetings request
            // succeeds and setGreetings is called.
            greetingsAdapter = GreetingsAdapter(viewModel.userName, viewModel.greetingMessage, viewModel.greetingTitle, ArrayList(), this@ListGreetings)
            binding.setAdapter(greetingsAdapter)
        } catch (e: Exception) {
            Utils.logError(e, "ListGreetings : ", " initializeUI : ")
        }

        try {
            val liveData = viewModel.greeting
            viewModel.fetchProfile()
            // A LiveData observer receives the latest value once the activity is active, so a
            // profile that arrives before this call still reaches the observer.
            liveData.observe(this) { profile ->
                viewModel.greetingMessage = if (profile != null) (profile.legalName ?: profile.contactPersonName ?: "") else ("")
                viewModel.greetingTitle = ""
                if (viewModel.greetingTitle.length > 0) viewModel.greetingTitle = "${viewModel.greetingTitle}.ezo.digital"
                greetingsAdapter.businessName = viewModel.greetingMessage
                greetingsAdapter.businessDomain = viewModel.greetingTitle
            }

            launch {
                val response = viewModel.networkRepo.getGreetings()
                when (response) {
                    is RetrofitResponse.Success -> {
                        // Any status other than exactly "success" is treated as an error and
                        // closes the screen.
                        if (response.body.status == "success") {
                            val array = response.body.greetArr
                            if (array != null) {
                                try {
                                    greetingList.clear()
                                    // Example: groups "A" with two greetings and "B" with none
                                    // give four entries: heading A (title only), A's two items
                                    // (empty title), then heading B.
                                    array.forEach { g ->
                                        greetingList.add(Greeting(g.title))
                                        g.greetingsArr?.forEach { greet -> greetingList.add(Greeting("", greet.text, greet.textColor, greet.imgUrl)) }
                                    }
                                    greetingsAdapter.setGreetings(greetingList)
                                    // The business name and domain are copied again because the
                                    // profile observer may have run while the request was in
                                    // flight.
                                    greetingsAdapter.businessName = viewModel.greetingMessage
                                    greetingsAdapter.businessDomain = viewModel.greetingTitle
                                    // notifyDataSetChanged redraws every row, which covers the
                                    // list replacement and the updated business fields together.
                                    greetingsAdapter.notifyDataSetChanged()
                                } catch (e: Exception) {
                                    Utils.logError(e, "ListGreetings : ", " processGreetings : ")
                                }
                            } else showErrorAndFinish()
                        } else showErrorAndFinish()
                    }
                    is RetrofitResponse.Failure -> showErrorAndFinish()
                    is RetrofitResponse.NetworkError -> showErrorAndFinish()
                    is RetrofitResponse.UnknownError -> showErrorAndFinish()
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "ListGreetings : ", " initializeData : ")
        }
    }
}

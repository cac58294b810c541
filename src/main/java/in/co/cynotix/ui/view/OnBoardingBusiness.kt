/*
 * Runs a multi-step business onboarding screen that shows one step container at a time, chosen by
 * currentStep. Every button and tappable container shares OnBoardingClickListener, and its integer
 * code decides the next step, which check runs and whether the profile is saved. Form values pass
 * through the data-bound OnBoardingBusinessVM. The view model loads the existing profile on create
 * and persists it in saveProfile. A picked logo is decoded, stored through the view model's image
 * repository, and its local id is kept as the logo link. After a successful save, businessType
 * picks the follow-up onboarding activity and this one finishes.
 */
package `in`.co.cynotix.ui.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.github.dhaval2404.imagepicker.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.Ezo
import `in`.co.cynotix.R
import `in`.co.cynotix.data.model.Image
import `in`.co.cynotix.databinding.ActivityOnBoardingBusinessBinding
import `in`.co.cynotix.ui.viewModel.OnBoardingBusinessVM
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.IndianState
import `in`.co.cynotix.util.extension.bitmapToBase64
import `in`.co.cynotix.xapp.util.XUtils
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity that holds the step state, which the click listener changes directly;
 * binding must be inflated in onCreate before any listener or visibility update touches it.
 */
@AndroidEntryPoint
class OnBoardingBusiness : Hilt_OnBoardingBusiness() {

    lateinit var binding: ActivityOnBoardingBusinessBinding
    /**
     * Index of the visible step: 0 type, 1 name, 2 phone, 3 address, 4 logo, 5 UPI, matching the
     * branches in updateContainerVisibility.
     */
    var currentStep = 0
    /**
     * Chosen business category, set only when a type container is tapped; it stays 0 if none was
     * chosen, and saveProfile then opens no follow-up screen.
     */
    var businessType = 0

    val viewModel: OnBoardingBusinessVM by viewModels()

    /**
     * Hides every step container first so that at most one is visible afterwards; a currentStep
     * outside 0 to 5 leaves all six hidden.
     */
    fun updateContainerVisibility() {
        try {
            binding.apply {
                containerBusinessType.visibility = View.GONE
                containerBusinessName.visibility = View.GONE
                containerBusinessPhone.visibility = View.GONE
                containerBusinessAddress.visibility = View.GONE
                containerBusinessLogo.visibility = View.GONE
                containerBusinessUpi.visibility = View.GONE

                when (currentStep) {
                    0 -> {
                        containerBusinessType.visibility = View.VISIBLE
                    }

                    1 -> {
                        containerBusinessName.visibility = View.VISIBLE
                    }

                    2 -> {
                        containerBusinessPhone.visibility = View.VISIBLE
                    }

                    3 -> {
                        containerBusinessAddress.visibility = View.VISIBLE
                    }

                    4 -> {
                        containerBusinessLogo.visibility = View.VISIBLE
                    }

                    5 -> {
                        containerBusinessUpi.visibility = View.VISIBLE
                    }
                }
            }
        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingBusiness : ", " pageSetup : ")
        }
    }

    /**
     * Checks the name and the optional UPI id, asks the view model to persist, then routes by
     * businessType; the name is read from viewModel.legalName rather than from etBusinessName.
     */
    fun saveProfile() {
        try {

            val businessName = viewModel.legalName.value ?: ""
            val upiId = viewModel.bankUpi.value ?: ""

            // A blank name stops here, before the UPI check runs.
            if (businessName.isEmpty()) {
                showToast("Please Enter Name")
                return
            }
            // An empty UPI id is allowed; only a non-empty one must pass Utils.isUpiIdValid.
            if(upiId.isNotEmpty()&&!Utils.isUpiIdValid(upiId)){
                XUtils.showToast(this, "Please enter valid UPI ID.")
                return
            }
            // A false result from viewModel.saveProfile shows a toast and keeps the user on this
            // screen.
            if (viewModel.saveProfile()) {
                // 1 = restaurant, 2 = kirana, 3 = clothing, 4 = others
                when (businessType) {
                    1 -> {
                        val intent =
                            Intent(
                                this@OnBoardingBusiness,
                                OnBoardingBusinessRestaurant::class.java
                            )
                        startActivity(intent)
                        finish()

                    }

                    2 -> {
                        val intent =
                            Intent(this@OnBoardingBusiness, OnBoardingBusinessKirana::class.java)
                        startActivity(intent)
                        finish()
                    }

                    3 -> {
                        val intent =
                            Intent(this@OnBoardingBusiness, OnBoardingBusinessClothing::class.java)
                        startActivity(intent)
                        finish()
                    }

                    4 -> {
                        val intent =
                            Intent(this@OnBoardingBusiness, OnBoardingPrinter::class.java)
                        startActivity(intent)
                        finish()
                    }
                }
                // Runs for every businessType, so with 0 (no type picked) the activity simply
                // closes without opening another screen.
                finish()
            } else showToast("Not Saved")

        } catch (e: Exception) {
            Utils.logError(e, "OnBoardingBusiness : ", " saveProfile : ")
        }
    }

    /**
     * Rebuilds the state spinner adapter from IndianState in declaration order, showing each
     * entry's state text through R.layout.view_spinner.
     */
    private fun setStateAdapter() {
        try {
            val stateList: MutableList<String> = mutableListOf()
            for (state in IndianState.values()) {
                stateList.add(state.state)
            }
            binding.adapterState = ArrayAdapter(
                this, R.layout.view_spinner,
                stateList
            )
        } catch (e: Exception) {
            Utils.logError(
                e,
                "OnBoardingBusiness : ",
                " setStateAdapter : "
            )
        }
    }

    /**
     * Handles the ImagePicker result; cancel and other result codes fall through both branches and
     * do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    try {
                        val uri = data.data
                        if (uri != null) {
                            // The non-null assertion throws if decoding returns null; the catch
                            // below only logs it, so the user sees no message.
                            val originalBitmap: Bitmap = BitmapFactory.decodeStream(
                                contentResolver.openInputStream(
                                    uri
                                )
                            )!!
                            val imageStr: String? = originalBitmap.bitmapToBase64()
                            if (imageStr == null) {
                                showToast("Something went wrong, please try again.")
                                return
                            }
                            // Saving runs in a coroutine; the preview and logoLink change only
                            // when saveImage returns an object with a non-null _localUUID,
                            // otherwise the logo silently stays unset.
                            launch {
                                val image = Image()
                                image.imageBase64 = imageStr
                                val savedImageUUID =
                                    viewModel.imageRepo.saveImage(image)
                                if (savedImageUUID != null) {
                                    savedImageUUID._localUUID?.let {
                                        // logoLink holds the repository's local UUID, not the
                                        // Base64 data, so the profile refers to the image by id.
                                        viewModel.logoLink = it
                                        binding.ivBusinessLogo.setImageBitmap(originalBitmap)
                                        binding.ivCamera.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Utils.logError(
                            e,
                            "OnBoardingBusiness : ",
                            " onActivityResult : "
                        )
                    }
                }
            }

            // Picker failures show the picker's own error text as a toast.
            ImagePicker.RESULT_ERROR -> showToast(ImagePicker.getError(data))
        }
    }


    /**
     * One listener class serves every clickable view, and the integer code given in onCreate
     * selects the action; it keeps a reference to the activity and edits its fields and binding
     * directly.
     */
    class OnBoardingClickListener(onBoardingClass: OnBoardingBusiness, i: Int) :
        View.OnClickListener {
        private var context: OnBoardingBusiness = onBoardingClass
        private var code: Int = i

        override fun onClick(v: View?) {
            when (code) {
                // Code 0 (btnNextName) moves to the phone step, 2.
                0 -> {
                    context.currentStep = 2
                    context.updateContainerVisibility()
                }

                // Type picks 1, 2, 3 and 13 all jump straight to UPI step 5, prefill the name with
                // a type label and record businessType, skipping steps 1 to 4.
                1 -> {
                    context.currentStep = 5
                    context.updateContainerVisibility()
                    context.binding.etBusinessName.setText(context.getText(R.string.kirana_store))
                    context.businessType = 2
                }

                2 -> {
                    context.currentStep = 5
                    context.updateContainerVisibility()
                    context.binding.etBusinessName.setText(context.getText(R.string.clothing_store))
                    context.businessType = 3
                }

                // Others clears any name left prefilled by an earlier type pick.
                3 -> {
                    context.currentStep = 5
                    context.updateContainerVisibility()
                    context.businessType = 4
                    context.binding.etBusinessName.setText("")
                }

                4 -> {
                    context.finish()
                }

                // Only length is checked: "12345" (5 chars) is rejected, while any 10 or more
                // characters pass, digits or not.
                5 -> {
                    if (context.binding.etBusinessPhone.text.isNullOrEmpty() || (context.binding.etBusinessPhone.text?.length ?: 0) < 10) {
                        context.showToast("Please Enter Phone Number")
                        return
                    }
                    context.currentStep = 3
                    context.updateContainerVisibility()
                }

                // City, province and country must each be non-empty before moving to logo step 4;
                // the first empty one stops with its own toast.
                6 -> {
                    if (context.binding.etCity.text.isEmpty()) {
                        context.showToast("Please Enter City")
                        return
                    }
                    if (context.binding.etProvince.text.isEmpty()) {
                        context.showToast("Please Enter Province")
                        return
                    }
                    if (context.binding.etCountry.text.isEmpty()) {
                        context.showToast("Please Enter Country")
                        return
                    }
                    context.currentStep = 4
                    context.updateContainerVisibility()
                }

                // Skipping or continuing from the logo step both land on UPI step 5, so a logo is
                // optional.
                7 -> {
                    context.currentStep = 5
                    context.updateContainerVisibility()
                }

                8 -> {
                    context.currentStep = 5
                    context.updateContainerVisibility()
                }

                // Code 9 (btnSkip2) saves at once and does not apply the address line check that
                // code 10 makes.
                9 -> {
                    context.saveProfile()
                }

                // Code 10 (btnNextUpi) will not save until etBusinessAddress has text.
                10 -> {
                    if (context.binding.etBusinessAddress.text.isNullOrEmpty()) {
                        context.showToast("Please Enter Address Line 1")
                        return
                    }
                    context.saveProfile()
                }

                11 -> {
                    context.saveProfile()
                }

                // Compression and the maximum width and height all use the same
                // Ezo.maxImageSizeValue.
                12 -> {
                    // Result is delivered to onActivityResult
                    ImagePicker.with(context)
                        .compress((context.application as Ezo).maxImageSizeValue)
                        .maxResultSize(
                            (context.application as Ezo).maxImageSizeValue,
                            (context.application as Ezo).maxImageSizeValue
                        )
                        .start()
                }

                13 -> {
                    context.currentStep = 5
                    context.updateContainerVisibility()
                    context.binding.etBusinessName.setText(context.getText(R.string.restaurant))
                    context.businessType = 1
                }
            }
        }
    }

    /**
     * The binding gets the view model and the lifecycle owner before anything else, so
     * LiveData-backed values in the layout can update.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBusinessBinding.inflate(
            layoutInflater
        )
        // Screen orientation comes from the application class, so every screen that reads it
        // shares the same setting.
        requestedOrientation = (application as Ezo).screenOrientation
        setContentView(binding.root)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        setStateAdapter()
        // Loads any saved profile into the view model so the bound fields can show it.
        viewModel.fetchProfile()

        try {
            binding.apply {
                btnNextName.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        0
                    )
                )
                btnNextPhone.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        5
                    )
                )
                btnNextAddress.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        6
                    )
                )
                btnSkip1.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        7
                    )
                )
                btnNextLogo.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness, 8
                    )
                )
                btnSkip2.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness, 9
                    )
                )
                btnNextUpi.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        10
                    )
                )
                btnSkip3.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        11
                    )
                )
                ivBusinessLogo.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        12
                    )
                )
                containerRestaurant.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        13
                    )
                )
                containerKirana.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        1
                    )
                )
                containerClothing.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        2
                    )
                )
                containerOthers.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        3
                    )
                )
                btnBack.setOnClickListener(
                    OnBoardingClickListener(
                        this@OnBoardingBusiness,
                        4
                    )
                )
                // Each change to the province text rebuilds the state adapter from scratch.
                etProvince.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        setStateAdapter()
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
            }
        } catch (e: Exception) {
            Utils.logError(
                e,
                "OnBoardingBusiness : ",
                " initializeListeners : "
            )
        }
        // Runs last so the screen opens on step 0, the business type choice; it sits outside the
        // try, so it still runs if wiring the listeners throws.
        updateContainerVisibility()
    }
}

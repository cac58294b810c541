/*
 * Drives the step-based onboarding screen, where each button gets a listener with its own mode. A
 * click either moves currentStep, stores preferences, opens the image picker or saves the profile.
 * Modes 1, 2, 3 and any unlisted mode each set a business type and go to step 1. Modes 0 and 5
 * check a required field before moving to steps 2 and 3. A step change shows only after
 * updateContainerVisibility runs, so that call follows each assignment.
 */
package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.Toast

import com.github.dhaval2404.imagepicker.ImagePicker

import `in`.co.cynotix.util.enumeration.ItemSelectorStyle
import `in`.co.cynotix.xapp.util.XUtils

class OnBoardingClickListener(
    private val onBoarding: OnBoardingBusiness,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Business type 3 leaves the item selector style unchanged, unlike mode 3 and else.
            2 -> {
                onBoarding.currentStep = 1
                onBoarding.businessType = 3
                onBoarding.updateContainerVisibility()
            }

            3 -> {
                onBoarding.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.RestaurantImage)
                onBoarding.currentStep = 1
                onBoarding.businessType = 4
                onBoarding.updateContainerVisibility()
            }

            4 -> {
                // Back button: from steps 1 to 6 it goes one step back, so step 1 returns to 0. At
                // step 0 or any other value the screen closes.
                if (onBoarding.currentStep in 1..6) {
                    onBoarding.currentStep -= 1
                    onBoarding.updateContainerVisibility()
                } else {
                    onBoarding.finish()
                }
            }

            5 -> {
                val phone = onBoarding.viewModel.contactPersonPhone.value
                if (phone.isNullOrEmpty()) {
                    Toast.makeText(onBoarding, "This field is mandatory!", Toast.LENGTH_SHORT).show()
                } else if (phone.isNotEmpty() && phone.length != 10) {
                    XUtils.showToast(onBoarding, "Please enter valid Phone.")
                } else {
                    onBoarding.currentStep = 3
                    onBoarding.updateContainerVisibility()
                }
            }

            12 -> {
                // Gallery only, JPEG or PNG, cropped square, compressed to about 512 KB and capped
                // at 256 by 256 pixels. The picked image comes back to the onboarding activity.
                ImagePicker.with(onBoarding)
                    .galleryMimeTypes(arrayOf("image/jpeg","image/png"))
                    .galleryOnly()//Choose image from Gallery
                    .cropSquare()
                    .compress(512)
                    .maxResultSize(256, 256)
                    .start()
            }

            10 -> {
                onBoarding.saveProfile()
            }

            11 -> {
                onBoarding.saveProfile()
            }

            8 -> {
                onBoarding.currentStep = 5
                onBoarding.updateContainerVisibility()
            }

            9 -> {
                onBoarding.currentStep = 5
                onBoarding.updateContainerVisibility()
            }

            6 -> {
                onBoarding.currentStep = 4
                onBoarding.updateContainerVisibility()
            }

            7 -> {
                onBoarding.currentStep = 4
                onBoarding.updateContainerVisibility()
            }

            // Business type 2 also turns on quick sale, automatic cash sale and QR printing before
            // going to step 1.
            1 -> {
                onBoarding.viewModel.preferenceRepo.setQuickSaleStatus(true)
                onBoarding.viewModel.preferenceRepo.setAutoCashSaleStatus(true)
                onBoarding.viewModel.preferenceRepo.setQrPrintStatus(true)
                onBoarding.currentStep = 1
                onBoarding.businessType = 2
                onBoarding.updateContainerVisibility()
            }

            0 -> {
                val business = onBoarding.viewModel.legalName.value
                if (business.isNullOrEmpty()) {
                    Toast.makeText(onBoarding, "This field is mandatory!", Toast.LENGTH_SHORT).show()
                } else {
                    onBoarding.currentStep = 2
                    onBoarding.updateContainerVisibility()
                }
            }

            else -> {
                // Modes 0 to 12 all have branches, so only a negative mode or one above 12 lands
                // here and selects business type 1.
                onBoarding.viewModel.preferenceRepo.setItemSelectorStyle(ItemSelectorStyle.RestaurantImage)
                onBoarding.currentStep = 1
                onBoarding.businessType = 1
                onBoarding.updateContainerVisibility()
            }
        }
    }

}

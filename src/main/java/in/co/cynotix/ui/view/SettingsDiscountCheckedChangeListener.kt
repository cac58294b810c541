package `in`.co.cynotix.ui.view

import android.view.View
import android.widget.CompoundButton

import `in`.co.cynotix.R

class SettingsDiscountCheckedChangeListener(
    val discount: SettingsDiscount,
    val index: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (index) {
            0 -> {
                // discount I
                discount.generalVM.preferenceRepo.run {
                    // The status flag follows isChecked in both directions, and the detail
                    // container is visible only while the discount is on.
                    profileDao.setDiscountStatusI(getProfileId(), isChecked)
                    networkDao.enqueuePushProfiles()

                    discount.binding.run {
                        tvDiscountStatusI.text = discount.getString(
                            if (isChecked) {
                                R.string.str_enabled
                            } else R.string.str_disabled
                        )
                        containerDiscountI.visibility = if (isChecked) {
                            View.VISIBLE
                        } else View.GONE
                    }

                    // update TNC
                    discount.updateDiscountTNC()
                }
            }
            1 -> {
                // discount I expiry :: set flag to true
                if (isChecked) {
                    discount.generalVM.preferenceRepo.run {
                        // Offer type 1 goes with an enabled expiry-days field; here the value
                        // comes before the profile id, the reverse of the status setters.
                        profileDao.setDiscountOfferTypeI(1, getProfileId())
                        networkDao.enqueuePushProfiles()
                    }
                    // enable expiry duration text box
                    discount.binding.etDiscountExpiryDaysI.isEnabled = true
                }

                // update TNC
                discount.updateDiscountTNC()
            }
            2 -> {
                // discount I expiry :: set flag to false
                if (isChecked) {
                    discount.generalVM.preferenceRepo.run {
                        // Offer type 0 goes with a disabled expiry-days field.
                        profileDao.setDiscountOfferTypeI(0, getProfileId())
                        networkDao.enqueuePushProfiles()
                    }
                    // disable expiry duration text box
                    discount.binding.etDiscountExpiryDaysI.isEnabled = false
                }

                // update TNC
                discount.updateDiscountTNC()
            }
            3 -> {
                // discount II
                discount.generalVM.preferenceRepo.run {
                    profileDao.setDiscountStatusII(getProfileId(), isChecked)
                    networkDao.enqueuePushProfiles()

                    discount.binding.run {
                        tvDiscountStatusII.text = discount.getString(
                            if (isChecked) {
                                R.string.str_enabled
                            } else R.string.str_disabled
                        )
                        containerDiscountII.visibility = if (isChecked) {
                            View.VISIBLE
                        } else View.GONE
                    }

                    // update TNC
                    discount.updateDiscountTNC()
                }
            }
            4 -> {
                // discount II expiry :: set flag to false
                if (isChecked) {
                    // For discount II the order is swapped relative to discount I: index 4 stores
                    // 0 and index 5 stores 1, and neither branch rebuilds the terms text.
                    discount.generalVM.preferenceRepo.run {
                        profileDao.setDiscountOfferTypeII(0, getProfileId())
                        networkDao.enqueuePushProfiles()
                    }
                    // disable expiry duration text box
                    discount.binding.etDiscountExpiryDaysII.isEnabled = false
                }
            }
            5 -> {
                // discount II expiry :: set flag to true
                if (isChecked) {
                    discount.generalVM.preferenceRepo.run {
                        profileDao.setDiscountOfferTypeII(1, getProfileId())
                        networkDao.enqueuePushProfiles()
                    }
                    // enable expiry duration text box
                    discount.binding.etDiscountExpiryDaysII.isEnabled = true
                }
            }

            else -> {
                discount.generalVM.preferenceRepo.run {
                    // Any index above 5 stores the print flag only, with no label or visibility
                    // change.
                    profileDao.setDiscountPrintStatus(getProfileId(), isChecked)
                    networkDao.enqueuePushProfiles()
                }
            }
        }
    }
}

package `in`.co.cynotix.xapp.view.activity

import android.annotation.SuppressLint
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.protobuf.a_2
import dagger.hilt.android.AndroidEntryPoint
import `in`.co.cynotix.databinding.ActivityXFormSaleBinding
import `in`.co.cynotix.xapp.data.remote.model.XParty
import `in`.co.cynotix.xapp.data.remote.model.XProfileData
import `in`.co.cynotix.xapp.data.remote.model.XSale
import `in`.co.cynotix.xapp.util.assistant.XEzoAssistantListener
import `in`.co.cynotix.xapp.util.enums.XBillingType
import `in`.co.cynotix.xapp.util.toDoubleSafe
import `in`.co.cynotix.xapp.util.toLongSafe
import `in`.co.cynotix.xapp.view.listener.XItemCategoryShortcutAdapterListener
import `in`.co.cynotix.xapp.view.listener.XItemSearchSelectionListener
import `in`.co.cynotix.xapp.view.listener.XItemSelectorAdapterListener
import `in`.co.cynotix.xapp.view.listener.XModCalculatorBillingListener
import `in`.co.cynotix.xapp.view.listener.XPartiesSelectorAdapterListener
import `in`.co.cynotix.xapp.viewModel.XFormSaleViewModel

// Sale form activity; collectSale reads the form's fields and the view model's state into
// one sale record, with stamps passed in by the caller.
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged", "SetTextI18n")
class XFormSale : Hilt_XFormSale(), XPartiesSelectorAdapterListener, XItemCategoryShortcutAdapterListener,
    XItemSelectorAdapterListener, XItemSearchSelectionListener, XModCalculatorBillingListener,
    XEzoAssistantListener {

    lateinit var binding: ActivityXFormSaleBinding
    lateinit var viewModel: XFormSaleViewModel
    var dialog: AlertDialog? = null

    fun collectSale(stamp: Long, dateStamp: Long): XSale {
        // An edited sale is updated in place, so an edit with a null viewModel.sale throws here.
        val sale = if (viewModel.isEditing()) {
            viewModel.sale!!
        } else {
            XSale()
        }

        // Invoice number, parties, creation stamp, uid and profileId are set only on new sales;
        // edits keep the stored values.
        if (!viewModel.isEditing()) {
            sale.invoiceNo = binding.etInvoiceNo.text.toString()

            // Primary party
            sale.partyIdLocal = viewModel.selectedParty?.localId ?: ""
            sale.partyName = viewModel.selectedParty?.profileData?.contactPersonName ?: ""
            sale.partyData = viewModel.selectedParty

            // Secondary party typed into the search field as a phone number
            if(a_2.b(binding.etPartySearch) > 0) {
                if (a_2.b(binding.etPartySearch) == 10) {
                    // The secondary party is built once and reused on later calls, keeping its
                    // first createdStamp; only name, address and searchIndex are refreshed.
                    if (viewModel.party == null) {
                        val profileData = XProfileData()
                        profileData.contactPersonName = ""
                        profileData.contactPersonPhone = binding.etPartySearch.text.toString()
                        profileData.addressLine1 = ""
                        profileData.gstEnabled = 0L
                        profileData.receivableType = "receivable"
                        viewModel.party = XParty()
                        viewModel.party?.createdStamp = stamp
                        viewModel.party?.openingBalance = 0.0
                        viewModel.party?.partyType = "customer"
                        viewModel.party?.paymentReminderDateStamp = null
                        viewModel.party?.paymentTerm = binding.etBillingTerm.text.toString()
                        viewModel.party?.profileData = profileData
                        viewModel.party?.profileId = viewModel.repository.getProfileId().toLongSafe()
                        viewModel.party?.searchIndex = ""
                        viewModel.party?.smsAlerts = 0L
                        viewModel.party?.tag = null
                        viewModel.party?.createdByUid = viewModel.repository.getUserId().toLongSafe()
                        viewModel.party?.uid = viewModel.repository.getUserId().toLongSafe()
                        viewModel.party?.updatedStamp = stamp
                        viewModel.party?.billingType = XBillingType.SELL_PRICE.value
                    }
                    // A blank name falls back to the phone number, so the party always has a
                    // display name.
                    viewModel.party?.profileData?.contactPersonName = binding.etName.text
                        .toString().trim()
                        .ifEmpty { viewModel.party?.profileData?.contactPersonPhone }
                    viewModel.party?.profileData?.addressLine1 = binding.etAddress.text
                        .toString().trim()
                    // The search index is "name phone"; with a blank name this gives "9876543210
                    // 9876543210".
                    viewModel.party?.searchIndex = "${viewModel.party?.profileData?.contactPersonName} " +
                            "${viewModel.party?.profileData?.contactPersonPhone}"

                    // A party created just above may have no localId yet, so this can be null.
                    sale.partyIdLocalSecondary = viewModel.party?.localId
                    sale.partyNameSecondary = viewModel.party?.profileData?.contactPersonName
                    sale.partyDataSecondary = viewModel.party
                }
            }
            sale.createdStamp = stamp
            sale.uid = viewModel.userId.toLongSafe()
            sale.profileId = viewModel.profileId.toLongSafe()
        }

        // The staff field's text is looked up in the staff map; an unknown name, missing map or
        // any exception falls back to the master user id. This runs on edits too.
        sale.createdByUid = try {
            val staffMap = viewModel.staffLiveData.value
            val backendId = staffMap?.get(binding.etStaffPerson.text.toString())
            if (backendId != null) backendId.toLongSafe() else viewModel.repository.getMasterUserId().toLongSafe()
        } catch (e: Exception) {
            viewModel.repository.getMasterUserId().toLongSafe()
        }
        // Invoice and bill dates always share the caller's dateStamp.
        sale.invoiceDateStamp = dateStamp
        sale.billDateStamp = dateStamp
        sale.dueDateStamp = viewModel.dueDateStamp
        sale.purOrderNo = binding.etPurchaseOrderNo.text.toString()
        sale.eWayBillNo = binding.etEWayBillNo.text.toString()
        sale.senderState = viewModel.profile?.profileData?.addressState ?: ""
        sale.deliveryState = binding.etDeliveryState.text.toString()
        sale.additionalAmount = binding.etAdditionalCharges.text.toString().toDoubleSafe()
        sale.gstAmount = viewModel.gstAmount
        sale.cessAmount = viewModel.cessAmount
        sale.totalAmount = viewModel.totalAmount
        sale.transporterName = binding.etTransporterName.text.toString()
        // The template and invoice title are fixed and overwrite stored values on edit.
        sale.template = "temp6"
        sale.transDistance = binding.etTransportDistance.text.toString()
        sale.vehicleNumber = binding.etVehicleNo.text.toString()
        sale.deliveryLocation = binding.etDeliveryLocation.text.toString()
        sale.deliveryDate = viewModel.deliveryDate
        sale.eWayBillDate = viewModel.eWayBillDate
        sale.note = binding.etInvoiceNote.text.toString()
        sale.invoiceTitle = "INVOICE"
        sale.tnc = binding.etBillTNC.text.toString()
        sale.flatDiscount = binding.etCashDiscount.text.toString().toDoubleSafe()
        // The discount stamp is recorded only when a_2.b on the cash discount field is positive;
        // otherwise it is cleared.
        sale.flatDiscountTimeStamp = if(a_2.b(binding.etCashDiscount) > 0) stamp else null
        sale.additionalDiscount = viewModel.additionalDiscount
        // This also drops the space, so "Net 30" is stored as "net30".
        sale.billingTerm = binding.etBillingTerm.text.toString().replace("Net ", "net")
        sale.countKOT = viewModel.countKOT
        sale.printedKOT = viewModel.printedKOT

        // A null createdByUid is stored as an empty string.
        viewModel.repository.setSalePersonHistory((sale.createdByUid ?: "").toString())

        return sale
    }
}

package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.Expense
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.PurchaseCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import `in`.co.cynotix.util.enumeration.BillType
import org.json.JSONArray
import org.json.JSONObject

open class BaseViewModel : ViewModel() {

    val billCalculation = BillCalculation()
    val purchaseCalculation = PurchaseCalculation()
    val saleReturnCalculation = SaleReturnCalculation()

    companion object {
        /**
         * Builds a JSONObject structure for Expense
         */
        @JvmStatic
        fun buildExpenseJson(data: Expense, profile: Profile?): JSONObject {
            // Builds the print payload for an expense: bill header, issuing business, primary
            // party, payments and totals.
            val result = JSONObject()

            try {
                // Missing text fields become empty strings and missing numbers become zero, so
                // every key is always present with a non-null value.
                result.put("uuid", data._localUUID ?: "")
                result.put("billNo", data.billNo ?: "")
                result.put("createdStamp", data.createdStamp ?: 0L)
                result.put("billDateStamp", data.billDateStamp ?: 0L)
                result.put("note", data.note ?: "")
                result.put("totalAmount", data.totalAmount ?: 0.0)
                result.put("domainName", "")
                result.put("expenseCategory", data.category ?: "")
                // Marks the document as an expense by using the enum's value as a boolean key,
                // letting the print side tell it apart from other bill types sharing this layout.
                result.put(BillType.EXPENSE.value, true)

                // User object
                val user = JSONObject()
                user.put("profileId", data.profileId ?: "")
                // The legal name is preferred, falling back to the contact person's name, so
                // businessName and name can hold the same value.
                user.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")
                user.put("gstNo", profile?.gstin ?: "")
                user.put("fssaiNo", profile?.fssaiNumber ?: "")
                user.put("licenseNo", profile?.licenseNumber ?: "")
                user.put("name", profile?.contactPersonName ?: "")
                user.put("phone", profile?.contactPersonPhone ?: "")
                user.put("email", profile?.contactPersonEmail ?: "")
                user.put("state", profile?.addressProvience ?: "")
                user.put(
                    "address",
                    Utils.getAddress(
                        profile?.addressLine1 ?: "",
                        profile?.addressProvience ?: "",
                        profile?.addressPostalCode ?: ""
                    )
                )
                user.put("bankName", profile?.bankName ?: "")
                user.put("bankAccountHolderName", profile?.bankAccountHolderName ?: "")
                user.put("bankAccountNo", profile?.bankAccountNo ?: "")
                user.put("bankAccountType", profile?.bankAccountType ?: "")
                user.put("bankIfscCode", profile?.bankIFSC ?: "")
                user.put("bankUpi", profile?.bankUPI ?: "")
                user.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
                user.put("additionalInputFieldValue1", profile?.additionalInputFieldValue1 ?: "")
                user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
                user.put("additionalInputFieldValue2", profile?.additionalInputFieldValue2 ?: "")
                user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
                user.put("additionalInputFieldValue3", profile?.additionalInputFieldValue3 ?: "")
                user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
                user.put("additionalInputFieldValue4", profile?.additionalInputFieldValue4 ?: "")
                user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
                user.put("additionalInputFieldValue5", profile?.additionalInputFieldValue5 ?: "")
                result.put("user", user)

                // Party (primary) object
                val party = JSONObject()
                val primaryParty: PartyLocal? = data.party
                party.put("uuid", primaryParty?._localUUID ?: "")
                // A party without a business name is shown under its personal name.
                party.put("businessName", primaryParty?.businessName ?: primaryParty?.name ?: "")
                party.put("gstNo", primaryParty?.gstin ?: "")
                party.put("name", primaryParty?.name ?: "")
                party.put("phone", primaryParty?.phone ?: "")
                party.put("email", primaryParty?.email ?: "")
                party.put("state", primaryParty?.billingProvience ?: "")
                party.put(
                    "address",
                    Utils.getAddress(
                        primaryParty?.billingAddress ?: "",
                        primaryParty?.billingProvience ?: "",
                        primaryParty?.billingPostalCode ?: ""
                    )
                )
                party.put(
                    "addressDelivery",
                    Utils.getAddress(
                        primaryParty?.deliveryAddress ?: "",
                        primaryParty?.deliveryProvience ?: "",
                        primaryParty?.deliveryPostalCode ?: ""
                    )
                )
                result.put("partyPrimary", party)

                // MoneyInOut object
                val moneyInOut = JSONObject()
                val reconciledArray = JSONArray()
                var totalAmount = 0.0
                // With no money-out records the moneyInOut object carries no uuid, paymentMode or
                // paymentId keys, only an empty reconciledMoneyInOuts array, and receivedOrPaid
                // stays 0.0 so balance equals the bill total.
                if (data.moneyOuts.isNotEmpty()) {
                    // Only the first money-out supplies uuid, paymentMode and paymentId; when an
                    // expense was paid in several instalments, the later ones contribute just
                    // their UUID and amount.
                    val firstMoneyOut = data.moneyOuts[0]
                    moneyInOut.put("uuid", firstMoneyOut._localUUID ?: "")
                    moneyInOut.put("paymentMode", firstMoneyOut.paymentMode ?: "")
                    moneyInOut.put("paymentId", firstMoneyOut.paymentId ?: "")
                    for (moneyOut in data.moneyOuts) {
                        // A null _localUUID is stored as-is rather than defaulted to an empty
                        // string like the other fields.
                        reconciledArray.put(moneyOut._localUUID)
                        totalAmount += moneyOut.totalAmount ?: 0.0
                    }
                }
                moneyInOut.put("reconciledMoneyInOuts", reconciledArray)
                result.put("moneyInOut", moneyInOut)

                // Calculations
                val calc = JSONObject()
                calc.put("total", data.totalAmount ?: 0.0)
                calc.put("receivedOrPaid", totalAmount)
                // Balance is the bill total minus the summed payments, e.g. total 1000.0 with
                // payments of 400.0 and 250.0 gives receivedOrPaid 650.0 and balance 350.0;
                // overpayment yields a negative balance.
                calc.put("balance", (data.totalAmount ?: 0.0) - totalAmount)
                result.put("calculations", calc)

            } catch (e: Exception) {
                Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:Expense")
            }

            return result
        }
    }
}

package `in`.co.cynotix.ui.viewModel

import androidx.lifecycle.ViewModel
import `in`.co.cynotix.data.model.MoneyIn
import `in`.co.cynotix.data.model.MoneyOut
import `in`.co.cynotix.data.model.PartyLocal
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.calculation.BillCalculation
import `in`.co.cynotix.util.calculation.SaleReturnCalculation
import org.json.JSONObject

open class BaseViewModel : ViewModel() {

    @JvmField
    val billCalculation = BillCalculation()

    @JvmField
    val saleReturnCalculation = SaleReturnCalculation()

    companion object {

        // Builds the print JSON of a money-in bill: bill fields, the profile as "user"
        // and the bill's party as "partyPrimary".
        @JvmStatic
        fun buildMoneyInPrintJson(data: MoneyIn, profile: Profile?): JSONObject {

            // Built before the try block so a failure partway through still returns an object:
            // whatever keys were put before the exception stay, and later keys are simply absent.
            val result = JSONObject()
            try {

                result.put("billTypeName", "MoneyIn")

                // Every missing field is written as an empty string, 0L or 0.00 rather than left
                // out, so readers of this JSON can expect each key whether the source value was
                // null or not.
                result.put("uuid", data._localUUID ?: "")

                result.put("billNo", data.billNo ?: "")

                result.put("createdStamp", data.createdStamp ?: 0L)

                result.put("billDateStamp", data.billDateStamp ?: 0L)

                result.put("paymentMode", data.paymentMode ?: "")

                result.put("paymentId", data.paymentId ?: "")

                // A null total prints as 0.0, which cannot be told apart from a bill whose total
                // really is zero.
                result.put("totalAmount", data.totalAmount ?: 0.00)

                // Always written as an empty string, never read from the bill or profile.
                result.put("domainName", "")

                val user = JSONObject()

                // The profile id comes from the bill, not from the profile, so it is filled in
                // even when profile is null and every other user field is blank.
                user.put("profileId", data.profileId ?: "")

                // Business name falls back from the legal name to the contact person's name and
                // then to an empty string, so the key is always present even with a null profile.
                user.put("businessName", profile?.legalName ?: profile?.contactPersonName ?: "")

                user.put("gstNo", profile?.gstin ?: "")

                user.put("fssaiNo", profile?.fssaiNumber ?: "")

                user.put("licenseNo", profile?.licenseNumber ?: "")

                user.put("name", profile?.contactPersonName ?: "")

                user.put("phone", profile?.contactPersonPhone ?: "")

                user.put("email", profile?.contactPersonEmail ?: "")

                user.put("state", profile?.addressProvience ?: "")

                // With a null profile, Utils.getAddress receives three empty strings; what it
                // returns for that case is up to Utils.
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

                // The five title/value pairs are always written, blank when unset, so a printed
                // layout can key on a fixed set of names.
                user.put("additionalInputFieldTitle1", profile?.additionalInputFieldTitle1 ?: "")
                user.put(
                    "additionalInputFieldValue1",
                    profile?.additionalInputFieldValue1 ?: ""
                )
                user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
                user.put(
                    "additionalInputFieldValue2",
                    profile?.additionalInputFieldValue2 ?: ""
                )
                user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
                user.put(
                    "additionalInputFieldValue3",
                    profile?.additionalInputFieldValue3 ?: ""
                )
                user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
                user.put(
                    "additionalInputFieldValue4",
                    profile?.additionalInputFieldValue4 ?: ""
                )
                user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
                user.put(
                    "additionalInputFieldValue5",
                    profile?.additionalInputFieldValue5 ?: ""
                )
                // The nested object is attached only after all its fields are set; an exception
                // while filling it leaves "user" out of the result entirely.
                result.put("user", user)

                val partyPrimary = JSONObject()

                partyPrimary.put("uuid", data.party?._localUUID ?: "")

                // Party business name falls back to the party's personal name, matching the
                // profile's fallback above.
                partyPrimary.put(
                    "businessName",
                    data.party?.businessName ?: data.party?.name ?: ""
                )
                partyPrimary.put("gstNo", data.party?.gstin ?: "")
                partyPrimary.put("name", data.party?.name ?: "")
                partyPrimary.put("phone", data.party?.phone ?: "")
                partyPrimary.put("email", data.party?.email ?: "")
                // The state is taken from the billing province only; the delivery province appears
                // solely inside "addressDelivery".
                partyPrimary.put("state", data.party?.billingProvience ?: "")

                partyPrimary.put(
                    "address",
                    Utils.getAddress(
                        data.party?.billingAddress ?: "",
                        data.party?.billingProvience ?: "",
                        data.party?.billingPostalCode ?: ""
                    )
                )

                // The delivery address is built from the delivery fields alone with no fallback to
                // billing, so a party with no delivery details gets whatever getAddress returns
                // for empty input.
                partyPrimary.put(
                    "addressDelivery",
                    Utils.getAddress(
                        data.party?.deliveryAddress ?: "",
                        data.party?.deliveryProvience ?: "",
                        data.party?.deliveryPostalCode ?: ""
                    )
                )

                result.put("partyPrimary", partyPrimary)

            } catch (e: Exception) {
                // Any exception is logged and swallowed, so callers never see a throw and must
                // cope with a partial or empty object rather than checking for an error.
                Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:MoneyIn")
            }
            return result
        }


        // Builds the print JSON of a money-out bill, laid out like the money-in one.
        @JvmStatic
        fun buildMoneyOutPrintJson(data: MoneyOut, profile: Profile?): JSONObject {

            // Created outside the try for the same reason as in the money-in builder: a caught
            // exception still returns the keys put so far.
            val result = JSONObject()
            try {
                result.put("billTypeName", "MoneyOut")

                result.put("uuid", data._localUUID ?: "")

                result.put("billNo", data.billNo ?: "")

                result.put("createdStamp", data.createdStamp ?: 0L)

                result.put("billDateStamp", data.billDateStamp ?: 0L)

                result.put("paymentMode", data.paymentMode ?: "")

                result.put("paymentId", data.paymentId ?: "")

                result.put("totalAmount", data.totalAmount ?: 0.00)

                result.put("domainName", "")

                val user = JSONObject()

                user.put("profileId", data.profileId ?: "")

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
                user.put(
                    "additionalInputFieldValue1",
                    profile?.additionalInputFieldValue1 ?: ""
                )
                user.put("additionalInputFieldTitle2", profile?.additionalInputFieldTitle2 ?: "")
                user.put(
                    "additionalInputFieldValue2",
                    profile?.additionalInputFieldValue2 ?: ""
                )
                user.put("additionalInputFieldTitle3", profile?.additionalInputFieldTitle3 ?: "")
                user.put(
                    "additionalInputFieldValue3",
                    profile?.additionalInputFieldValue3 ?: ""
                )
                user.put("additionalInputFieldTitle4", profile?.additionalInputFieldTitle4 ?: "")
                user.put(
                    "additionalInputFieldValue4",
                    profile?.additionalInputFieldValue4 ?: ""
                )
                user.put("additionalInputFieldTitle5", profile?.additionalInputFieldTitle5 ?: "")
                user.put(
                    "additionalInputFieldValue5",
                    profile?.additionalInputFieldValue5 ?: ""
                )
                result.put("user", user)

                val partyPrimary = JSONObject()

                partyPrimary.put("uuid", data.party?._localUUID ?: "")

                partyPrimary.put(
                    "businessName",
                    data.party?.businessName ?: data.party?.name ?: ""
                )
                partyPrimary.put("gstNo", data.party?.gstin ?: "")
                partyPrimary.put("name", data.party?.name ?: "")
                partyPrimary.put("phone", data.party?.phone ?: "")
                partyPrimary.put("email", data.party?.email ?: "")
                partyPrimary.put("state", data.party?.billingProvience ?: "")

                partyPrimary.put(
                    "address",
                    Utils.getAddress(
                        data.party?.billingAddress ?: "",
                        data.party?.billingProvience ?: "",
                        data.party?.billingPostalCode ?: ""
                    )
                )

                partyPrimary.put(
                    "addressDelivery",
                    Utils.getAddress(
                        data.party?.deliveryAddress ?: "",
                        data.party?.deliveryProvience ?: "",
                        data.party?.deliveryPostalCode ?: ""
                    )
                )

                result.put("partyPrimary", partyPrimary)

            } catch (e: Exception) {
                // The log tag names MoneyOut so failures from the two builders can be told apart
                // in logs.
                Utils.logError(e, "BaseViewModel :  ", " getObjectForPrintPDF:MoneyOut")
            }
            return result
        }


    }

}

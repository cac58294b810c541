/*
 * Builds the bill data for ViewBillPDF and starts PDF generation inside the activity's coroutine
 * scope. It stores the object from generateBillObject in billViewModel.settings, which the payment
 * and estimate lambdas later read. It then fills a PortableDocumentData from the view model and
 * records the linked return references on the activity. Last, it calls initializePDF with a
 * listener that only toasts the outcome.
 */
package `in`.co.cynotix.ui.view

import android.widget.Toast
import `in`.co.cynotix.data.model.Profile
import `in`.co.cynotix.data.omodel.PortableDocumentData
import `in`.co.cynotix.util.Utils
import `in`.co.cynotix.util.enumeration.PDFPageSize
import `in`.co.cynotix.util.pdf.library.utils.PDFUtil
import kotlinx.coroutines.launch
import java.io.File

class ViewBillPDFInitializeDataLambda(private val pdf: ViewBillPDF) : (Profile) -> Unit {
    override fun invoke(p1: Profile) {
        pdf.launch {
            try {
                pdf.billViewModel.settings = ViewBillPDF.generateBillObject(pdf)
                val returnObj = pdf.billViewModel.settings
                // A null bill object stops here with a toast, so settings stays null and no PDF is
                // started.
                if (returnObj == null) {
                    pdf.showToast("Invalid Data!")
                    return@launch
                }

                val documentData = PortableDocumentData()

                documentData.header = pdf.billViewModel.billType.value
                documentData.subHeader = pdf.billViewModel.buildFooterText(pdf.billViewModel.preferenceRepo.getUserId(), pdf.billViewModel.preferenceRepo.getProfileId())
                documentData.docType = pdf.billViewModel.billType.value
                documentData.docName = pdf.billViewModel.fileName
                documentData.docSize = PDFPageSize.A4
                
                // If the "calculations" object is missing, the balance stays at 0.0.
                documentData.balance = returnObj.optJSONObject("calculations")?.optDouble(
                    "balance"
                ) ?: 0.0

                // These are stored on the activity; the empty-string fallback applies only if
                // optString yields null.
                pdf.saleRef = returnObj.optString("linkedSaleReturnUUID") ?: ""
                pdf.purchaseRef = returnObj.optString("linkedPurchaseReturnUUID") ?: ""

                pdf.initializePDF(documentData, object : PDFUtil.GeneratorListener {
                    override fun onError(exception: Exception) {
                        Toast.makeText(pdf, "PDF Generation Failed!", Toast.LENGTH_SHORT).show()
                    }

                    override fun onSuccess(portableDocument: File) {
                        Toast.makeText(pdf, "PDF Generation Success!", Toast.LENGTH_SHORT).show()
                    }

                })

            } catch (e: Exception) {
                // A failure anywhere in building the data or starting generation is logged and not
                // rethrown, so the user sees no toast in that case.
                Utils.logError(e, "ViewBillPDF : ", " initializeGeneration : ")
            }
        }
    }

}

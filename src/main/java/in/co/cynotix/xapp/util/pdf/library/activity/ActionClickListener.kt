/*
 * Routes clicks from the generator screen's buttons to the generator activity by an integer action
 * code, with one listener instance per button as wired in the generator's onCreate. Codes 4 and 5
 * page through the rendered bitmaps directly, changing generator.pageIndex and refreshing the
 * image and the page label. Every other code calls one of the generator's abstract hooks, passing
 * along the bill's balance or the generated file.
 */
package `in`.co.cynotix.xapp.util.pdf.library.activity

import android.content.Intent
import android.view.View
import `in`.co.cynotix.xapp.util.enums.XBillType
import `in`.co.cynotix.xapp.view.activity.XFormTemplatePDF
import java.util.Locale
import org.json.JSONObject

class ActionClickListener(
    val generator: XPortableDocumentGenerator,
    val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                generator.startActivity(Intent((generator.context), XFormTemplatePDF::class.java))
            }

            1 -> {
                generator.onPrintView()
            }

            2 -> {
                if (generator.billType == XBillType.ESTIMATE) {
                    generator.onActionOne(JSONObject())
                } else {
                    // Non-estimate bills pass the balance from billData, or 0.0 when billData is
                    // null. For example, a balance of 250.5 sends {"BALANCE_AMOUNT":250.5}, while
                    // estimates get an empty object.
                    generator.onActionOne(JSONObject().put("BALANCE_AMOUNT",generator.billData?.getDouble("BALANCE_AMOUNT") ?: 0.0))
                }
            }

            3 -> {
                if (generator.billType == XBillType.ESTIMATE) {
                    generator.onActionTwo(JSONObject())
                } else {
                    generator.onActionTwo(JSONObject().put("BALANCE_AMOUNT",generator.billData?.getDouble("BALANCE_AMOUNT") ?: 0.0))
                }
            }

            4 -> {
                // Advances only while before the last page, so an empty page list does nothing.
                if (generator.pageIndex < generator.pageBitmaps.size - 1) {
                    generator.pageIndex += 1

                    generator.binding.ivPortableDocument.setImageBitmap(
                        generator.pageBitmaps[generator.pageIndex]
                    )
                    // The label is 1-based, so index 0 of 3 pages reads "1 of 3".
                    generator.binding.tvPageNumber.text =
                        String.format(
                            Locale.getDefault(),
                            "%d of %d",
                            (generator.pageIndex + 1),
                            generator.pageBitmaps.size
                        )
                }
            }

            5 -> {
                // Stops at the first page. For example, index 2 of 3 pages becomes 1 and the label
                // reads "2 of 3".
                if (generator.pageIndex != 0) {
                    generator.pageIndex -= 1

                    generator.binding.ivPortableDocument.setImageBitmap(
                        generator.pageBitmaps[generator.pageIndex]
                    )
                    generator.binding.tvPageNumber.text =
                        String.format(
                            Locale.getDefault(),
                            "%d of %d",
                            (generator.pageIndex + 1),
                            generator.pageBitmaps.size
                        )
                }
            }

            6 -> {
                // pdfFile stays null until a generation succeeds, so the hook may receive null.
                generator.onDownloadDocument(generator.pdfFile)
            }

            7 -> {
                generator.onShareDocument(generator.pdfFile)
            }

            else -> {
                // This branch catches every code outside 0–7. onCreate sends 8 from the new-bill
                // button.
                generator.onNewBill()
            }
        }
    }
}
